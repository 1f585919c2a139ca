/*
 * Contract for the contributor detail screen: receives the loaded contributor and the registration
 * result.
 */
package ir.prirarel.iranplastproject.views.contributor.detail.mvp;

import ir.prirarel.iranplastproject.model.ContributorDetail;

public interface DetailContributorIFace {
    void requestDecision(ContributorDetail contributorDetail);
    void registerDecision(boolean registerDecision);
}
