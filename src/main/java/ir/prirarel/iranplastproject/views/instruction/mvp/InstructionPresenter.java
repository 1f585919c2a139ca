/*
 * Relays each page the model returns to the activity's requestDecision and passes item updates to
 * the model. Each call observes a fresh LiveData with the activity as owner, so delivery waits
 * until the activity is started.
 */
package ir.prirarel.iranplastproject.views.instruction.mvp;

import ir.prirarel.iranplastproject.model.Instruction;
import ir.prirarel.iranplastproject.views.instruction.InstructionActivity;

/**
 * Connects InstructionActivity to its model. The activity serves as web-service host and lifecycle
 * owner.
 */
public class InstructionPresenter {

    private InstructionModel model;

    private InstructionActivity view;

    public InstructionPresenter(InstructionActivity view) {
        this.view = view;
        this.model = new InstructionModel(view);
    }

    public void getInstructions(int page, boolean isShowProgress) {
        model.getInstructions(page, isShowProgress).observe(view, list -> {
            view.requestDecision(list);
        });
    }

    /**
     * The empty observer only keeps the update's LiveData observed; no result of the update
     * reaches the activity.
     */
    public void update(Instruction instruction) {
        model.update(instruction).observe(view, aBoolean -> {

        });
    }

}
