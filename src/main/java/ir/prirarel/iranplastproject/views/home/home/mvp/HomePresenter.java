package ir.prirarel.iranplastproject.views.home.home.mvp;

import androidx.lifecycle.LifecycleOwner;

import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.model.Contributor;
import ir.prirarel.iranplastproject.model.Instruction;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.model.Video;

/**
 * Connects the home tab, and the bookmark tab that shows the same sections, to HomeModel. The
 * fragment serves as web-service host and lifecycle owner.
 */
public class HomePresenter {

    private HomeModel model;

    private HomeIFace view;
    private LifecycleOwner owner;

    public <V extends ParentFragment & HomeIFace> HomePresenter(V view) {
        this.view = view;
        this.owner = view;
        this.model = new HomeModel(view);
    }

    public void getHome() {
        model.getHome().observe(owner, home -> view.requestDecision(home));
    }

    public void getBookmarks() {
        model.getBookmarks().observe(owner, home -> view.requestDecision(home));
    }

    public void getLikes() {
        model.getLikes().observe(owner, home -> view.requestDecision(home));
    }

    /**
     * Contributors have no table, so there is nothing to keep.
     */
    public void updateContributor(Contributor contributor) {
    }

    public void updateInstruction(Instruction instruction) {
        model.updateInstruction(instruction);
    }

    public void updateNews(News news) {
        model.updateNews(news);
    }

    public void updatePicture(Picture picture) {
        model.updatePicture(picture);
    }

    public void updateSession(Session session) {
        model.updateSession(session);
    }

    public void updateVideo(Video video) {
        model.updateVideo(video);
    }
}
