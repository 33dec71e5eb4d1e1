/*
 * Tracking tokens of one configuration, one string per tracked event: level milestones, revenue
 * kinds, event stickers, and league and friend duel outcomes.
 */
package de.raltatia.whatsinthefoto.tracking.config;

import android.support.annotation.NonNull;

/**
 * The tracking tokens of one configuration.
 */
public interface AdjustConfig {

    /**
     * Only the app token is marked non-null; the other getters carry no nullability annotation.
     */
    @NonNull
    String getAppToken();

    String getLevelPlayedToken();

    String getBonusLevelPlayedToken();

    String getLevel10CompletedToken();

    String getLevel20CompletedToken();

    String getLevel50CompletedToken();

    String getLevel100CompletedToken();

    String getLevel200CompletedToken();

    String getCoinsRevenueToken();

    String getPremiumRevenueToken();

    /**
     * Takes the sticker goal number; the test expects the German configuration to accept 1 to 4
     * and to throw IllegalArgumentException outside that range.
     */
    String getEventStickerWonToken(int goalNr);

    String getLeaguePuzzleCompletedToken();

    String getLeaguePuzzleTimeUpToken();

    String getLeagueUpToken();

    String getLeagueDownToken();

    String getLeagueRoundCompletedToken();

    String getLeagueDecisionByScoreToken();

    String getLeagueDecisionByTimeToken();

    String getFriendPuzzleCompletedToken();

    String getFriendPuzzleTimeUpToken();

    String getFriendRoundCompletedToken();

    String getFriendDecisionByScoreToken();

    String getFriendDecisionByTimeToken();
}
