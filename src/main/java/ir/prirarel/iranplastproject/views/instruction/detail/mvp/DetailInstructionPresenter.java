package ir.prirarel.iranplastproject.views.instruction.detail.mvp;

import ir.prirarel.iranplastproject.views.instruction.detail.DetailInstructionActivity;

/**
 * Connects DetailInstructionActivity to its model. The activity is both the web-service host and the
 * lifecycle owner.
 */
public class DetailInstructionPresenter {

    private DetailInstructionModel model;

    private DetailInstructionActivity view;

    public DetailInstructionPresenter(DetailInstructionActivity view) {
        this.view = view;
        this.model = new DetailInstructionModel(view);
    }

    public void getInstruction(String id) {
        model.getInstruction(id).observe(view, data -> {
            view.requestDecision(data);
        });
    }
}
