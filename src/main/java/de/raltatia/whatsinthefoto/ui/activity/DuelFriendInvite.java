/*
 * Lets the player invite a friend to a duel by picking a share channel from a list. onCreate
 * builds the channel list from DuelFriendSocialChannelConfig, shows it through the nested
 * ShareButtonAdapter and wires item clicks to InviteShareController.invite with the stored user. A
 * click sets wasClickedOnButton. When the activity resumes its fragments after the share flow, the
 * flag is cleared and a feedback dialog is shown once. The flag is written to and read back from
 * the instance state, so the dialog still appears if the activity was recreated while the share
 * target was in front.
 */
package de.raltatia.whatsinthefoto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.raltatia.whatsinthefoto.de.R;
import de.raltatia.whatsinthefoto.sharing.InviteShareController;
import de.raltatia.whatsinthefoto.sharing.config.DuelFriendSocialChannelConfig;
import de.raltatia.whatsinthefoto.sharing.config.ShareChannel;
import de.raltatia.whatsinthefoto.storage.duel.UserStorage;
import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity;
import de.raltatia.whatsinthefoto.ui.fragment.DuelFriendInviteFeedbackFragment;
import de.raltatia.whatsinthefoto.ui.widget.ShadowTextView;

import java.util.List;

import javax.inject.Inject;

public class DuelFriendInvite extends WhatsInTheFotoActivity {

    /**
     * Bundle key under which wasClickedOnButton survives activity recreation.
     */
    private static final String WAS_CLICKED_ON_BUTTON = "wasClickedOnButton";

    private ShareButtonAdapter adapter;
    /**
     * Set true on each channel click and set back to false as soon as the feedback dialog is
     * shown, so each share leads to one dialog.
     */
    private boolean wasClickedOnButton = false;

    @BindView(R.id.ivHome) ImageView ivHome;
    /**
     * The ids come from two different R classes, and the generated binding must look up these same
     * constants.
     */
    @BindView(de.raltatia.whatsinthefoto.R.id.lvShareButtons) ListView lvShareButtons;

    @Inject UserStorage userStorage;

    public static void start(Activity from) {
        Intent i = new Intent(from, DuelFriendInvite.class);
        from.startActivity(i);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(de.raltatia.whatsinthefoto.R.layout.activity_duel_friend_invite);
        // Binding has to follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        InviteShareController inviteShareController = new InviteShareController(this);
        List<ShareChannel> shareChannels = new DuelFriendSocialChannelConfig().getShareChannels();
        adapter = new ShareButtonAdapter(this, shareChannels);
        lvShareButtons.setAdapter(adapter);
        setItemListener(inviteShareController);
        // Restores the pending-feedback flag after the list is set up; without a saved bundle it
        // stays false.
        if (savedInstance != null){
            wasClickedOnButton = savedInstance.getBoolean(WAS_CLICKED_ON_BUTTON, false);
        }
    }

    private void setItemListener(final InviteShareController inviteShareController) {
        lvShareButtons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                sound.click();
                // The clicked position indexes straight into the channel list, matching getItem in
                // the adapter.
                ShareChannel shareChannel = adapter.getItem(i);
                wasClickedOnButton = true;
                // The user is read from storage at click time, not when the screen opens.
                inviteShareController.invite(userStorage.getUser(), shareChannel);
            }
        });
    }

    /**
     * Uses onResumeFragments rather than onResume, because showing a dialog fragment is only
     * allowed once the fragment manager has resumed. Showing it earlier can throw a state-loss
     * exception.
     */
    @Override
    protected void onResumeFragments(){
        super.onResumeFragments();

        if (wasClickedOnButton){
            wasClickedOnButton = false;

            // Shown with no tag, so the dialog cannot be looked up later by tag.
            DuelFriendInviteFeedbackFragment.newInstance().show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the flag so that a share started before recreation still shows feedback
        // afterwards.
        outState.putBoolean(WAS_CLICKED_ON_BUTTON, wasClickedOnButton);
    }

    @OnClick(R.id.ivHome)
    void onClickBack() {
        sound.click();
        finish();
    }

    /** Custom BaseAdapter for ListView */
    private static class ShareButtonAdapter extends BaseAdapter {

        LayoutInflater		inflater;
        List<ShareChannel>  shareChannels;

        ShareButtonAdapter(Context context, List<ShareChannel> shareChannels) {
            this.shareChannels = shareChannels;
            inflater = LayoutInflater.from(context);
        }

        @Override public int 					getCount	(                   ) { return this.shareChannels.size(); }
        @Override public ShareChannel           getItem		(int i              ) { return this.shareChannels.get(i); }
        /**
         * Uses the position as the item id, which is why hasStableIds reports false.
         */
        @Override public long				    getItemId	(int i				) { return i; }
        @Override public boolean				hasStableIds(                   ) { return false; }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses a recycled cell when given one and only inflates when there is none.
            if(view == null) {
                view = inflater.inflate(de.raltatia.whatsinthefoto.R.layout.view_invite_friend_cell, viewGroup, false);
            }

            ImageView ivShareOptionIcon = view.findViewById(de.raltatia.whatsinthefoto.R.id.ivShareOptionIcon);
            ShadowTextView shadowButtonOption = view.findViewById(de.raltatia.whatsinthefoto.R.id.btnOption);

            // Icon and label are set on every call, because a recycled cell may still show another
            // channel's data.
            ivShareOptionIcon.setImageDrawable(shareChannels.get(i).getInviteDrawable());
            shadowButtonOption.setText(shareChannels.get(i).getInviteName());


            return view;
        }
    }
}
