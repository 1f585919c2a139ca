/*
 * Callback through which the sponsor screen receives the loaded sponsor list.
 */
package ir.prirarel.iranplastproject.views.sponsor.mvp;

import ir.prirarel.iranplastproject.model.Sponsor;

import java.util.List;

public interface SponsorIFace {
    void requestDecision(List<Sponsor> sponsorList);
}
