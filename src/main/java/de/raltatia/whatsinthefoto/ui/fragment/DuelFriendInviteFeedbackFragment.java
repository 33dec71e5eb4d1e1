/*
 * Dialog fragment with the invite-feedback string and an OK button that has no listener, so OK
 * just closes it. newInstance passes no arguments, so only the fragment itself needs to survive
 * recreation.
 */
package de.raltatia.whatsinthefoto.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.raltatia.whatsinthefoto.R;

/**
 * Thanks the user for an invite.
 */
public class DuelFriendInviteFeedbackFragment extends DialogFragment {

    public static DuelFriendInviteFeedbackFragment newInstance() {
        return new DuelFriendInviteFeedbackFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.inviteFeedback)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
