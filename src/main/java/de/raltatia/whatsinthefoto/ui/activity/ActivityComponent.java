/*
 * Injection entry points, one overload per screen type. A screen passes itself to the overload for
 * its own type from its inject method.
 */
package de.raltatia.whatsinthefoto.ui.activity;

public interface ActivityComponent {

    void inject(Main activity);

    void inject(DuelTeaser activity);

    void inject(BonusPuzzleTeaser activity);

    void inject(DuelFriendInvite activity);

    void inject(Settings activity);

    void inject(Imprint activity);

    void inject(QuizSingle activity);
}
