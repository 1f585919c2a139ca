/*
 * Connects CommentActivity to CommentModel. The activity serves as the lifecycle owner for results
 * and as the model's web-service interface.
 */
package ir.prirarel.iranplastproject.views.comment.mvp;

import ir.prirarel.iranplastproject.views.comment.CommentActivity;

public class CommentPresenter {
    private CommentActivity view;
    private CommentModel model;

    public CommentPresenter(CommentActivity view) {
        this.view = view;
        // Passing the activity here requires CommentActivity to be a WebServiceIFace.
        this.model = new CommentModel(this.view);
    }


    public void register(String motivation, String specialty, String rule, String suggestion) {
        // Every call makes new LiveData with a new observer tied to the activity's lifecycle, so
        // the result arrives only while the activity is active.
        model.register(motivation,specialty,rule,suggestion).observe(view, b -> {
            view.registerDecision(b);
        });

    }

}
