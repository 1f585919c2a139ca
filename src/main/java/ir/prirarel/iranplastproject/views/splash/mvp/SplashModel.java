/*
 * Holds the web service interface handed in by the presenter and defines no operations of its own.
 */
package ir.prirarel.iranplastproject.views.splash.mvp;

import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

public class SplashModel {

    private WebServiceIFace webServiceIFace;

    public SplashModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }
}
