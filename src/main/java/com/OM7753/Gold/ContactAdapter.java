/*
 * Shows one list row per entry in the supplied list: each entry's string form is parsed as a chat
 * jid, its avatar and best display name are loaded, and a delete icon is tinted to the text color.
 * Tapping delete passes the row's position to the ContactPresenter, so removing the entry is left
 * to the presenter.
 */
package com.OM7753.Gold;

import X.ChatJid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.OM7753.SideBar.utils.ContactHelper;
import com.ralvivia.yo.ColorStore;
import com.ralvivia.yo.dep;
import com.ralvivia.yo.yo;

import java.util.ArrayList;

public class ContactAdapter extends BaseAdapter {
    /**
     * Holds the caller's list object as passed, so getCount and getView read its current size and
     * order, and positions index straight into it.
     */
    ArrayList arrayList;

    yobrod activity;
    LayoutInflater mInflater;
    ContactPresenter mPresenter;

    public ContactAdapter(yobrod context,ArrayList jids,ContactPresenter presenter) {
        arrayList = jids;
        activity = context;
        // "layout_inflater" is the key behind Context.LAYOUT_INFLATER_SERVICE.
        mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        mPresenter = presenter;
    }

    public int getCount() {
        return arrayList.size();
    }

    public Object getItem(int i) {
        return arrayList.get(i);
    }

    public long getItemId(int i) {
      return 0;
    }
    
    /**
     * Inflates a new row on each call, ignoring convertView, then fills it from the entry at
     * position.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {

  View row = mInflater.inflate(yo.getID("item_broadcast", "layout"), null);
        ContactHolder holder = new ContactHolder();

        holder.mAvatarView = (ImageView) row.findViewById(yo.getID("mAvatarView", "id"));
        holder.mContactName = (TextView) row.findViewById(yo.getID("mContactName", "id"));
        
        // Styling Elements
        activity.setSize(holder.mContactName);
        holder.mDeleteButton = (ImageView) row.findViewById(yo.getID("mDeleteButton", "id"));
        holder.mDeleteButton.setColorFilter(ColorStore.getTextColor(holder.mDeleteButton.getContext()));
        
        // Entries need only a toString that yields a jid string; String entries pass through
        // unchanged.
        String jidString = arrayList.get(position).toString();
        ChatJid jid = ChatJid.fromString(jidString);
        ContactHelper contact = new ContactHelper(jid);
        dep.loadCImage(jid.getRawString(), holder.mAvatarView);
        holder.mContactName.setText(contact.getBestName());
        
        holder.mDeleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener keeps the position from bind time, so tapping the third row sends
                // 2.
                mPresenter.onDeleteContact(position);
            }
        });

        return row;
    }

   /**
    * The adapter never edits the list itself.
    */
   public interface ContactPresenter {
        void onDeleteContact(int position);
    }
}
