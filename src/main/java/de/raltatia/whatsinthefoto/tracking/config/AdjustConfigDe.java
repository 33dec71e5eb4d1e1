/*
 * Supplies the fixed Adjust tracking tokens for one configuration through the AdjustConfig
 * interface: an app token plus one event token per tracked game event, covering level plays and
 * milestones, revenue, event stickers, and league and friend-duel puzzle outcomes. Every getter
 * returns a constant string and keeps no state, so callers may call them in any order and any
 * number of times. Only the sticker getter takes input, and it is the only one that can throw.
 */
package de.raltatia.whatsinthefoto.tracking.config;

import android.support.annotation.NonNull;

public class AdjustConfigDe implements AdjustConfig {
    @NonNull
    @Override
    public String getAppToken() {
        return "YOUR_ADJUST_APP_TOKEN";
    }

    @Override
    public String getLevelPlayedToken() {
        return "rfc09e";
    }

    @Override
    public String getBonusLevelPlayedToken() {
        return "i8pcuu";
    }

    @Override
    public String getLevel10CompletedToken() {
        return "6iabme";
    }

    @Override
    public String getLevel20CompletedToken() {
        return "95a6g7";
    }

    @Override
    public String getLevel50CompletedToken() {
        return "m38kc8";
    }

    @Override
    public String getLevel100CompletedToken() {
        return "p0wb2b";
    }

    @Override
    public String getLevel200CompletedToken() {
        return "q5odqb";
    }

    @Override
    public String getCoinsRevenueToken() {
        return "8wzyrp";
    }

    @Override
    public String getPremiumRevenueToken() {
        return "cjilgz";
    }

    /**
     * Maps a sticker goal number to its own token; only 1 to 4 are valid, and each gives a
     * different constant.
     */
    @Override
    public String getEventStickerWonToken(int goalNr) {
        switch (goalNr) {
            case 1: return "yns5qg";
            case 2: return "x00zmp";
            case 3: return "leunyw";
            case 4: return "hivo2a";
            // Any other goal number, for example 0 or 5, throws with the bad value in the message
            // instead of returning a token, so callers must range-check before asking.
            default:
                throw new IllegalArgumentException("invalid goalNr " + goalNr);
        }
    }

    @Override
    public String getLeaguePuzzleCompletedToken() {
        return "1rx93g";
    }

    @Override
    public String getLeaguePuzzleTimeUpToken() {
        return "ystcc8";
    }

    @Override
    public String getLeagueUpToken() {
        return "v8o0oz";
    }

    @Override
    public String getLeagueDownToken() {
        return "c8czsm";
    }

    @Override
    public String getLeagueRoundCompletedToken() {
        return "tm50zy";
    }

    @Override
    public String getLeagueDecisionByScoreToken() {
        return "ul818o";
    }

    @Override
    public String getLeagueDecisionByTimeToken() {
        return "dgspvx";
    }

    @Override
    public String getFriendPuzzleCompletedToken() {
        return "jqhgjq";
    }

    @Override
    public String getFriendPuzzleTimeUpToken() {
        return "c5ih6n";
    }

    @Override
    public String getFriendRoundCompletedToken() {
        return "w0s9vo";
    }

    @Override
    public String getFriendDecisionByScoreToken() {
        return "xditbo";
    }

    @Override
    public String getFriendDecisionByTimeToken() {
        return "isj2fe";
    }
}
