package ir.prirarel.iranplastproject.model;

/**
 * A home banner: what it opens and its image link.
 */
public class Banner {

    private BannerType bannerType;

    private String link;

    public Banner(BannerType bannerType, String link) {
        this.bannerType = bannerType;
        this.link = link;
    }

    public BannerType getBannerType() {
        return bannerType;
    }

    public String getLink() {
        return link;
    }
}
