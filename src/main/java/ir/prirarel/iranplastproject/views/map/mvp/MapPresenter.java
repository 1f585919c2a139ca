/*
 * Passes the progress flag to MapModel and hands each resulting list to the activity, which is
 * also the lifecycle owner of the observation.
 */
package ir.prirarel.iranplastproject.views.map.mvp;

import ir.prirarel.iranplastproject.views.map.MapActivity;

public class MapPresenter {
    private MapActivity view;
    private MapModel model;

    public MapPresenter(MapActivity view) {
        this.view = view;
        this.model = new MapModel(view);
    }

    public void getMaps(boolean showProgress) {
        model.getMaps(showProgress).observe(view, mapList -> {
            view.requestDecision(mapList);
        });
    }
}
