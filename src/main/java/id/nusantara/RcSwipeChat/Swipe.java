/*
 * Sets up the swipe actions of one chat row and picks row layout and background names from
 * preferences. initSwipe acts only when the swipe-row preference is on and the holder has a swipe
 * layout. It then wires four action buttons to presenters for the row's contact.
 */
package id.nusantara.RcSwipeChat;

import X.ChatsAdapter;
import X.ChatsHolder;
import X.JabberId;

import android.view.View;

import id.nusantara.presenter.SwipePresenter;
import id.nusantara.utils.ContactHelper;
import id.nusantara.utils.Prefs;

public class Swipe {
	private ChatsAdapter mAdapter;
	private JabberId jabberId;
	private ChatsHolder mHolder;

	public Swipe(ChatsAdapter adapter, ChatsHolder holder, JabberId jabberId) {
		this.mAdapter = adapter;
		this.mHolder = holder;
		this.jabberId = jabberId;
	}

	/**
	 * Any id containing either suffix counts as a group, which hides the call buttons in
	 * initSwipe.
	 */
	public static boolean isGroup(String jid) {
		return jid.contains("@g.us") || jid.contains("@broadcast");
	}

	public static String rowLayout() {
		if (Prefs.getBoolean("key_swipe_row", false)) {
			return "delta_swipe_row_layout";
		} else {
			return "delta_conversations_item";
		}
	}

	public static String rowSelector() {
		// Without the neomorph option, the name is the HomeEntry preference plus a suffix, e.g.
		// robin_conversations_row by default.
		String homeEntry = Prefs.getString("HomeEntry", "robin");
		if (Prefs.getBoolean("key_neomorp_view", false)) {
			return "neomorph_conversations_row";
		} else {
			return homeEntry + "_conversations_row";
		}
	}

	public void initSwipe() {
		if (Prefs.getBoolean("key_swipe_row", false)) {
			try {
				if (mHolder.mSwipeLayout != null) {
					mHolder.mSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
					//Left
					mHolder.mSwipeLayout.addDrag(SwipeLayout.DragEdge.Left, mHolder.mLeft);
					//Right
					mHolder.mSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, mHolder.mRight);

					ContactHelper contact = new ContactHelper(jabberId);
					
					// Each button gets its own presenter for the same activity and contact.
					mHolder.mSwipeCall.setOnClickListener(new SwipePresenter(mAdapter.activity, contact));
					mHolder.mSwipeArchive.setOnClickListener(new SwipePresenter(mAdapter.activity, contact));
					mHolder.mSwipeVideo.setOnClickListener(new SwipePresenter(mAdapter.activity, contact));
					mHolder.mSwipeDelete.setOnClickListener(new SwipePresenter(mAdapter.activity, contact));

					// Both branches set visibility, so the result never depends on what the holder
					// showed before. INVISIBLE keeps the buttons' space.
					if (isGroup(contact.getJabberId())) {
						mHolder.mSwipeVideo.setVisibility(View.INVISIBLE);
						mHolder.mSwipeCall.setVisibility(View.INVISIBLE);
					} else {
						mHolder.mSwipeVideo.setVisibility(View.VISIBLE);
						mHolder.mSwipeCall.setVisibility(View.VISIBLE);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
