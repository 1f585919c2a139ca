/*
 * Callback that hands a fetched batch of maps to the screen.
 */
package ir.prirarel.iranplastproject.views.map.mvp;

import ir.prirarel.iranplastproject.model.Map;

import java.util.List;

public interface MapIFace {
    void requestDecision(List<Map> mapList);
}
