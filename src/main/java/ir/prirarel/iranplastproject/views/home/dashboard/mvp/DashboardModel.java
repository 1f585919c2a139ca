/*
 * Holds the web service interface given at construction; the presenter supplies it by passing the
 * dashboard fragment.
 */
package ir.prirarel.iranplastproject.views.home.dashboard.mvp;

import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

public class DashboardModel {

    private WebServiceIFace webServiceIFace;

    public DashboardModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

}
