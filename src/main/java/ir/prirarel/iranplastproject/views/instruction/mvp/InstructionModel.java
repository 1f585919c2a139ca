/*
 * Fetches a page of instructions, reconciles it with the local table and offers a separate
 * database update. The web reply lands in a private LiveData, and its observer parses the "items"
 * array with Gson. It then hands the list to an executor task that swaps in stored rows and
 * inserts new ones, and that task posts the final list to the LiveData returned to the presenter.
 * update follows the same executor pattern and posts true when it finishes.
 */
package ir.prirarel.iranplastproject.views.instruction.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.ExecutorServiceGenerator;
import ir.prirarel.iranplastproject.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.iranplastproject.model.Instruction;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads pages of instructions from the server and reconciles them with the local table.
 */
public class InstructionModel {

    private WebServiceIFace webServiceIFace;

    public InstructionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Instruction>> getInstructions(int page, boolean isShowProgress) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<List<Instruction>> resultLiveData = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getInstructions(page, false), response, isShowProgress);
        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            Log.d("TAG", "getInstructions: " + data.toString());
            try {
                // The page's items are under "items" of the first object.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                Type listType = new TypeToken<List<Instruction>>() {
                }.getType();
                List<Instruction> list = new Gson().fromJson(jsonObject.getString("items"), listType);
                ExecutorServiceGenerator generator = new ExecutorServiceGenerator();
                generator.executeService(getInstructionList(list, resultLiveData));
                // The progress is hidden as soon as the task has been handed to the executor,
                // which can be before the reconciled list is posted.
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        return resultLiveData;
    }

    /**
     * Keeps the page's order and size. An item whose id is already stored is replaced by the
     * stored copy, so its like and bookmark stay; any other is inserted.
     */
    private Callable getInstructionList(List<Instruction> network, MutableLiveData<List<Instruction>> result) {
        return () -> {
            // The list is edited in place, index by index. Example: for a page [A, B, C] where
            // only B is stored, the result is [A, stored B, C], and A and C are inserted. An empty
            // page skips the loop and posts an empty list.
            for (int i = 0; i < network.size(); i++) {
                Instruction local = InstructionDBOperations.getInstance().getInstruction(network.get(i).getId());
                if (local != null)
                    network.set(i, local);
                else
                    InstructionDBOperations.getInstance().insert(network.get(i));
            }
            // postValue is used because this runs on the executor's thread, not the main thread.
            result.postValue(network);
            return null;
        };
    }

    /**
     * Runs the database update on an executor and posts true once the update call returns.
     */
    public LiveData<Boolean> update(Instruction instruction) {
        // A new LiveData is made for each call, so each caller observes only its own update.
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        ExecutorServiceGenerator generator = new ExecutorServiceGenerator();
        generator.executeService(updateInstruction(instruction, resultLiveData));
        return resultLiveData;
    }

    /**
     * The true is posted only after the update call returns, and that value is what the observer
     * in update receives.
     */
    private Callable updateInstruction(Instruction instruction, MutableLiveData<Boolean> result) {
        return () -> {
            InstructionDBOperations.getInstance().update(instruction);
            result.postValue(true);
            return null;
        };
    }
}
