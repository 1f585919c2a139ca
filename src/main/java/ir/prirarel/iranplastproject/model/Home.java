/*
 * Groups the data of one home-list row: an int type code set from a HomeType, an optional banner,
 * and six section lists of news, videos, pictures, instructions, contributors and sessions.
 * Getters and setters pass the list objects in and out by reference, so a caller that changes a
 * returned list changes this Home too.
 */
package ir.prirarel.iranplastproject.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the home list, or the home data itself: the row's type (a HomeType value) and its
 * banner or section list. The lists are never null.
 */
public class Home {

    /**
     * Stays 0 until setHomeType is called; after that it holds HomeType.getValue() of the given
     * type.
     */
    private int homeType;
    /**
     * Null until setBanner is called.
     */
    private Banner banner;
    /**
     * Each list starts as an empty ArrayList, so a row with no section data can still be iterated;
     * a setter replaces the list reference with whatever it is given.
     */
    private List<News> newsList = new ArrayList<>();
    private List<Video> videoList = new ArrayList<>();
    private List<Picture> pictureList = new ArrayList<>();
    private List<Instruction> instructionList = new ArrayList<>();
    private List<Contributor> contributorList = new ArrayList<>();
    private List<Session> sessionList = new ArrayList<>();

    public int getHomeType() {
        return homeType;
    }

    public void setHomeType(HomeType homeType) {
        this.homeType = homeType.getValue();
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public List<News> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }

    public List<Picture> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<Picture> pictureList) {
        this.pictureList = pictureList;
    }

    public List<Instruction> getInstructionList() {
        return instructionList;
    }

    public void setInstructionList(List<Instruction> instructionList) {
        this.instructionList = instructionList;
    }

    public List<Contributor> getContributorList() {
        return contributorList;
    }

    public void setContributorList(List<Contributor> contributorList) {
        this.contributorList = contributorList;
    }

    public List<Session> getSessionList() {
        return sessionList;
    }

    public void setSessionList(List<Session> sessionList) {
        this.sessionList = sessionList;
    }
}
