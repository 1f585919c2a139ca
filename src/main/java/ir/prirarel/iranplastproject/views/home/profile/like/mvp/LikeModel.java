package ir.prirarel.iranplastproject.views.home.profile.like.mvp;

import androidx.lifecycle.MutableLiveData;

import ir.prirarel.iranplastproject.ExecutorServiceGenerator;
import ir.prirarel.iranplastproject.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.iranplastproject.model.Home;

import java.util.concurrent.Callable;

public class LikeModel {

    /**
     * Reads the liked rows of the five tables on an executor and posts them as one Home.
     */
    public MutableLiveData<Home> getLikes() {
        MutableLiveData<Home> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService((Callable) () -> {
            Home home = new Home();
            home.setNewsList(NewsDBOperations.getInstance().getAllLikes());
            home.setInstructionList(InstructionDBOperations.getInstance().getAllLikes());
            home.setSessionList(SessionDBOperations.getInstance().getAllLikes());
            home.setPictureList(PictureDBOperations.getInstance().getAllLikes());
            home.setVideoList(VideoDBOperations.getInstance().getAllLikes());
            resultLiveData.postValue(home);
            return null;
        });
        return resultLiveData;
    }
}
