/*
 * Packs a target object and an argument into one Runnable so the pair can be posted to a handler
 * or executor, with run() switching on the integer opcode fixed at construction to pick what to do
 * with them. Most constructors hard-code the opcode for their argument types, while those taking
 * an explicit opcode let one pair of types serve several cases, for example ChatManager with
 * FMessage for 28, 30, 32 to 36. run() casts source and payload to the types each case expects, so
 * the opcode and the stored objects must agree or a ClassCastException follows. Several cases post
 * further runnables, and case 49 posts a new instance of this class with opcode 47.
 */
package java.lang;

import app.ActivityBase;
import app.ActivityUtils;
import app.AdapterHolder;
import app.AdapterState;
import app.AtomicRef;
import app.ButtonCallback;
import app.CallManager;
import app.CallParticipants;
import app.CancellableTask;
import app.ChatJid;
import app.ChatManager;
import app.ChatMessageCounts;
import app.ChatMessageCountsHolder;
import app.ChatTaskRunner;
import app.ConnectionHolder;
import app.ContactInfoHolder;
import app.ConversationState;
import app.ConversationUpdates;
import app.DeviceCollection;
import app.DeviceEvent;
import app.DeviceJidCallbacks;
import app.DeviceListener;
import app.DeviceSyncManager;
import app.Event;
import app.EventBus;
import app.FMessage;
import app.FutureResult;
import app.GroupCallbacks;
import app.GroupInfoHolder;
import app.GroupMemberManager;
import app.GroupProfilePicHolder;
import app.IteratorWrapper;
import app.JidIndexMap;
import app.ListenerEntry;
import app.LongClickListener;
import app.MediaGalleryHolder;
import app.MediaMessage;
import app.MessageCounter;
import app.MessageCounterEntry;
import app.MessageListener;
import app.MessageQueue;
import app.MessageSender;
import app.MessageSizeCalc;
import app.MessageStore;
import app.MessageUtils;
import app.MutedChatStatus;
import app.NewGroupListener;
import app.PeerStatusTracker;
import app.PhoneNumberEntry;
import app.PreKey;
import app.PreKeyIdHelper;
import app.PreKeyRef;
import app.PreKeyStore;
import app.PreKeyUploader;
import app.Preconditions;
import app.RawJidHolder;
import app.ReceiptStatus;
import app.ReleasableTask;
import app.ResultCallback;
import app.SelectorItemHolder;
import app.SendQueue;
import app.SessionKeyCalc;
import app.SingleItem;
import app.StringHelper;
import app.SyncManager;
import app.TextViewUtils;
import app.TouchDelegate;
import app.ValueHolder;
import app.ViewHolderTarget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.redex.PairClickListener;
import com.facebook.redex.SingleClickListener;
import com.ralvivia.AcceptInviteLinkActivity;
import com.ralvivia.ContactInfoActivity;
import com.ralvivia.Conversation;
import com.ralvivia.GroupChatInfo;
import com.ralvivia.NewGroup;
import com.ralvivia.PhoneContactsSelector;
import com.ralvivia.R;
import com.lanvedor.jid.DeviceJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Runnable holding two objects whose work is selected by {@link #opcode}.
 */
public class ObjectPairRunnable extends RunnableEmptyBase implements Runnable {

    // Selects which task run() performs.
    public final int opcode;
    /**
     * The object a case acts on; most constructors put their first argument here, but the
     * constructors for opcodes 2, 3 and 5 put their second argument here instead.
     */
    public Object source;
    /**
     * The argument for a case; for opcodes 2, 3 and 5 it holds the first constructor argument
     * (ReleasableTask, AtomicRef or FutureResult), which is the object that receives the outcome.
     */
    public Object payload;

    /**
     * Opcode 42: run() recomputes the holder's label from the selector's contact manager, name
     * formatter, system services and contact sources.
     */
    public ObjectPairRunnable(PhoneContactsSelector phoneContactsSelector, SelectorItemHolder selectorItemHolder) {
        this.opcode = 42;
        this.source = phoneContactsSelector;
        this.payload = selectorItemHolder;
    }

    /**
     * Opcode 43: run() applies the map of updates to the contact store and then walks the receipt
     * store, so it must run on a background thread.
     */
    public ObjectPairRunnable(SyncManager syncManager, Map map) {
        this.opcode = 43;
        this.source = syncManager;
        this.payload = map;
    }

    /**
     * Opcode 44: run() refreshes the device store for the given holder.
     */
    public ObjectPairRunnable(SyncManager syncManager, RawJidHolder rawJidHolder) {
        this.opcode = 44;
        this.source = syncManager;
        this.payload = rawJidHolder;
    }

    /**
     * Returns true only for an instance of this class built with opcode 3; any other type gives
     * false, and so does null, because instanceof is false for null. Case 3 of run() expects this
     * very instance to sit as the value of its AtomicRef, so this test separates such a pending
     * placeholder from a resolved value.
     */
    public static boolean isOpcodeThree(Object obj) {
        if (obj instanceof ObjectPairRunnable) {
            ObjectPairRunnable objectPairRunnable = (ObjectPairRunnable) obj;
            if (objectPairRunnable.opcode == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opcode 45: run() must execute on the main thread, where it notifies every device listener
     * about the device's user.
     */
    public ObjectPairRunnable(SyncManager syncManager, DeviceJid deviceJid) {
        this.opcode = 45;
        this.source = syncManager;
        this.payload = deviceJid;
    }

    /**
     * Opcode 46: run() hands the device jid to the callbacks' handleDevice.
     */
    public ObjectPairRunnable(DeviceJidCallbacks deviceJidCallbacks, DeviceJid deviceJid) {
        this.opcode = 46;
        this.source = deviceJidCallbacks;
        this.payload = deviceJid;
    }

    /**
     * Caller picks the opcode; run() handles 47, 48 and 49 for this pair, and case 49 itself
     * builds one of these with 47.
     */
    public ObjectPairRunnable(DeviceJidCallbacks deviceJidCallbacks, RawJidHolder rawJidHolder, int opcode) {
        this.opcode = opcode;
        this.source = deviceJidCallbacks;
        this.payload = rawJidHolder;
    }

    /**
     * Opcode 41: run() finishes the new-group screen by opening the resulting conversation.
     */
    public ObjectPairRunnable(NewGroupListener newGroupListener, ConversationState conversationState) {
        this.opcode = 41;
        this.source = newGroupListener;
        this.payload = conversationState;
    }

    /**
     * Opcode 40: run() updates the chat with a null second argument.
     */
    public ObjectPairRunnable(GroupCallbacks groupCallbacks, ChatJid chatJid) {
        this.opcode = 40;
        this.source = groupCallbacks;
        this.payload = chatJid;
    }

    /**
     * Opcode 39: run() marks the given prekeys as sent and schedules the next check.
     */
    public ObjectPairRunnable(PreKeyUploader preKeyUploader, PreKey[] preKeys) {
        this.opcode = 39;
        this.source = preKeyUploader;
        this.payload = preKeys;
    }

    /**
     * Caller picks the opcode; run() treats 37 and 38 identically, tracking and then sending the
     * message through the owner's queue.
     */
    public ObjectPairRunnable(SendQueue sendQueue, FMessage fMessage, int opcode) {
        this.opcode = opcode;
        this.source = sendQueue;
        this.payload = fMessage;
    }

    /**
     * Caller picks the opcode; 28, 33 and 34 enqueue the message, 30 tracks and sends it, and 32,
     * 35 and 36 post a change notice for its chat.
     */
    public ObjectPairRunnable(ChatManager chatManager, FMessage fMessage, int opcode) {
        this.opcode = opcode;
        this.source = chatManager;
        this.payload = fMessage;
    }

    /**
     * Opcode 31: run() removes the item from the store and then reports the removal.
     */
    public ObjectPairRunnable(ChatManager chatManager, SingleItem singleItem) {
        this.opcode = 31;
        this.source = chatManager;
        this.payload = singleItem;
    }

    /**
     * Opcode 29: run() counts the media message in the current period and records it in the
     * message store.
     */
    public ObjectPairRunnable(ChatManager chatManager, MediaMessage mediaMessage) {
        this.opcode = 29;
        this.source = chatManager;
        this.payload = mediaMessage;
    }

    /**
     * Opcode 16: run() increments the count for every jid in the list.
     */
    public ObjectPairRunnable(ChatMessageCounts chatMessageCounts, List list) {
        this.opcode = 16;
        this.source = chatMessageCounts;
        this.payload = list;
    }

    /**
     * Caller picks the opcode; 15 and 17 both increment the count for the chat, with false and
     * true respectively, and only 17 logs.
     */
    public ObjectPairRunnable(ChatMessageCounts chatMessageCounts, ChatJid chatJid, int opcode) {
        this.opcode = opcode;
        this.source = chatMessageCounts;
        this.payload = chatJid;
    }

    /**
     * Opcode 13: run() snapshots each participant's current state and posts a start_call event.
     */
    public ObjectPairRunnable(CallManager callManager, CallParticipants callParticipants) {
        this.opcode = 13;
        this.source = callManager;
        this.payload = callParticipants;
    }

    /**
     * Opcode 14: run() delivers the loaded items to the gallery's target if it is still present.
     */
    public ObjectPairRunnable(MediaGalleryHolder mediaGalleryHolder, ArrayList arrayList) {
        this.opcode = 14;
        this.source = mediaGalleryHolder;
        this.payload = arrayList;
    }

    /**
     * Opcode 2: the task to release is stored in payload and the runnable to execute in source.
     */
    public ObjectPairRunnable(ReleasableTask releasableTask, Runnable runnable) {
        this.opcode = 2;
        this.payload = releasableTask;
        this.source = runnable;
    }

    /**
     * Opcode 26: run() removes the listener entry from the manager's listeners.
     */
    public ObjectPairRunnable(DeviceSyncManager deviceSyncManager, ListenerEntry listenerEntry) {
        this.opcode = 26;
        this.source = deviceSyncManager;
        this.payload = listenerEntry;
    }

    /**
     * Opcode 19; Java picks this overload over the List one whenever the argument's static type is
     * ArrayList, so a list typed as List reaches opcode 18 instead.
     */
    public ObjectPairRunnable(ContactInfoHolder contactInfoHolder, ArrayList arrayList) {
        this.opcode = 19;
        this.source = contactInfoHolder;
        this.payload = arrayList;
    }

    /**
     * Opcode 18: run() passes the list to the contact info activity if that activity is still
     * present and the task is not cancelled.
     */
    public ObjectPairRunnable(ContactInfoHolder contactInfoHolder, List list) {
        this.opcode = 18;
        this.source = contactInfoHolder;
        this.payload = list;
    }

    /**
     * Opcode 0: run() stores the object reference into the holder's value field.
     */
    public ObjectPairRunnable(ValueHolder valueHolder, Object obj) {
        this.opcode = 0;
        this.source = valueHolder;
        this.payload = obj;
    }

    /**
     * Opcode 7: run() decodes the bytes into the group photo unless the invite activity has
     * finished.
     */
    public ObjectPairRunnable(GroupProfilePicHolder groupProfilePicHolder, byte[] pictureBytes) {
        this.opcode = 7;
        this.source = groupProfilePicHolder;
        this.payload = pictureBytes;
    }

    /**
     * Opcode 27: run() reports an update for the chat found in the message key.
     */
    public ObjectPairRunnable(DeviceSyncManager deviceSyncManager, FMessage fMessage) {
        this.opcode = 27;
        this.source = deviceSyncManager;
        this.payload = fMessage;
    }

    /**
     * Opcode 23: run() submits the task to the runner's executor.
     */
    public ObjectPairRunnable(ChatTaskRunner chatTaskRunner, CancellableTask cancellableTask) {
        this.opcode = 23;
        this.source = chatTaskRunner;
        this.payload = cancellableTask;
    }

    /**
     * Opcode 24: run() processes the single item as a one-element collection.
     */
    public ObjectPairRunnable(ChatTaskRunner chatTaskRunner, SingleItem singleItem) {
        this.opcode = 24;
        this.source = chatTaskRunner;
        this.payload = singleItem;
    }

    /**
     * Opcode 22: run() marks every chat in the list and posts a change notice for each one.
     */
    public ObjectPairRunnable(ConversationUpdates conversationUpdates, ArrayList arrayList) {
        this.opcode = 22;
        this.source = conversationUpdates;
        this.payload = arrayList;
    }

    /**
     * Opcode 4: run() forwards the device event to the holder's connection.
     */
    public ObjectPairRunnable(ConnectionHolder connectionHolder, DeviceEvent deviceEvent) {
        this.opcode = 4;
        this.source = connectionHolder;
        this.payload = deviceEvent;
    }

    /**
     * Opcode 1: run() pushes the holder's current counts to every listener in the list.
     */
    public ObjectPairRunnable(ChatMessageCountsHolder chatMessageCountsHolder, List list) {
        this.opcode = 1;
        this.source = chatMessageCountsHolder;
        this.payload = list;
    }

    /**
     * Opcode 3: the AtomicRef goes into payload and the PreKeyRef into source, mirroring
     * constructor order reversed.
     */
    public ObjectPairRunnable(AtomicRef atomicRef, PreKeyRef preKeyRef) {
        this.opcode = 3;
        this.payload = atomicRef;
        this.source = preKeyRef;
    }

    /**
     * Opcode 20: run() passes the sender to the conversation.
     */
    public ObjectPairRunnable(Conversation conversation, MessageSender messageSender) {
        this.opcode = 20;
        this.source = conversation;
        this.payload = messageSender;
    }

    /**
     * Opcode 21: run() brings the chat flag for the user in line with the muted state of the
     * latest status.
     */
    public ObjectPairRunnable(Conversation conversation, UserJid userJid) {
        this.opcode = 21;
        this.source = conversation;
        this.payload = userJid;
    }

    /**
     * Caller picks the opcode; 9 and 12 refresh that one member, 10 clears the participant flag
     * and 11 sets it.
     */
    public ObjectPairRunnable(GroupMemberManager groupMemberManager, UserJid userJid, int opcode) {
        this.opcode = opcode;
        this.source = groupMemberManager;
        this.payload = userJid;
    }

    /**
     * Opcode 25: run() replaces the group info list and updates its section.
     */
    public ObjectPairRunnable(GroupInfoHolder groupInfoHolder, List list) {
        this.opcode = 25;
        this.source = groupInfoHolder;
        this.payload = list;
    }

    /**
     * Opcode 8: run() refreshes the whole set of members.
     */
    public ObjectPairRunnable(GroupMemberManager groupMemberManager, Set set) {
        this.opcode = 8;
        this.source = groupMemberManager;
        this.payload = set;
    }

    /**
     * Opcode 5: the FutureResult goes into payload and the Callable into source.
     */
    public ObjectPairRunnable(FutureResult futureResult, Callable callable) {
        this.opcode = 5;
        this.payload = futureResult;
        this.source = callable;
    }

    /**
     * Every opcode from 0 to 49 has a case; any other value falls to default and does nothing, and
     * no case catches exceptions except case 5.
     */
    @Override
    public void run() {
        int i = this.opcode;
        switch (i) {
            // Stores the reference itself, so later changes to that object are visible through the
            // holder.
            case 0:
                ((ValueHolder) this.source).value = this.payload;
                return;
            // Reads the holder's counts each time through the loop, so every listener sees the
            // value current at that moment; an empty list does nothing.
            case 1:
                ChatMessageCountsHolder chatMessageCountsHolder = (ChatMessageCountsHolder) this.source;
                for (MessageListener messageListener : (List<MessageListener>) this.payload) {
                    messageListener.onCountsChanged(chatMessageCountsHolder.counts);
                }
                return;
            // The finally block makes release() run even when the wrapped runnable throws, after
            // which the exception still leaves run().
            case 2:
                Runnable runnable = (Runnable) this.source;
                try {
                    runnable.run();
                } finally {
                    ((ReleasableTask) this.payload).release();
                }
                return;
            // Acts only while the AtomicRef still holds this runnable as its value. resolveValue
            // computes the replacement from the PreKeyRef, and compareAndSetValue installs it only
            // if this runnable is still the value at that instant, so complete() is called only by
            // the run that wins the swap; a failed check or swap does nothing.
            case 3:
                AtomicRef atomicRef = (AtomicRef) this.payload;
                if (atomicRef.value == this) {
                    Object resolved = AtomicRef.resolveValue((PreKeyRef) this.source);
                    if (AtomicRef.helper.compareAndSetValue(atomicRef, this, resolved)) {
                        AtomicRef.complete(atomicRef);
                        return;
                    }
                }
                return;
            case 4:
                ((ConnectionHolder) this.source).connection.handleDeviceEvent((DeviceEvent) this.payload);
                return;
            // The call() result goes to setResult, while any Exception, checked or unchecked, goes
            // to setException instead; Errors are not caught and leave run().
            case 5:
                FutureResult futureResult = (FutureResult) this.payload;
                try {
                    futureResult.setResult(((Callable) this.source).call());
                    return;
                } catch (Exception e) {
                    futureResult.setException(e);
                    return;
                }
            // Requires source to be a Map.Entry whose key is a ButtonCallback; that callback
            // receives null.
            case 6:
                ((ButtonCallback) ((Map.Entry) this.source).getKey()).onResult(null);
                return;
            // When the activity has finished, nothing is logged or decoded. Otherwise the log
            // shows the byte count, for example 2048, or the word null, and null bytes leave the
            // photo untouched.
            case 7:
                GroupProfilePicHolder groupProfilePicHolder = (GroupProfilePicHolder) this.source;
                byte[] pictureBytes = (byte[]) this.payload;
                AcceptInviteLinkActivity acceptInviteLinkActivity = groupProfilePicHolder.activity;
                if (!ActivityUtils.isActivityFinished(acceptInviteLinkActivity)) {
                    Log.i(StringHelper.builder("AcceptInviteLinkActivity/fetchGroupProfilePicture: ")
                            .append(pictureBytes == null ? "null" : Integer.valueOf(pictureBytes.length)).toString());
                    if (pictureBytes != null) {
                        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode,
                        // and that result is handed to setBitmap as is.
                        Bitmap picture = BitmapFactory.decodeByteArray(pictureBytes, 0, pictureBytes.length);
                        groupProfilePicHolder.activity.groupPhoto.setBitmap(picture);
                        return;
                    }
                }
                return;
            case 8:
                ((GroupMemberManager) this.source).refreshMembers((Set) this.payload);
                return;
            // Wraps the single user in an immutable one-element set so it goes through the same
            // refresh as case 8.
            case 9:
                ((GroupMemberManager) this.source).refreshMembers(Collections.singleton((UserJid) this.payload));
                return;
            // Clears the participant flag for the user; case 11 is the same call with true.
            case 10:
                GroupMemberManager groupMemberManager = (GroupMemberManager) this.source;
                UserJid userJid = (UserJid) this.payload;
                groupMemberManager.participantStore.setParticipantFlag(userJid, false);
                return;
            case 11:
                GroupMemberManager groupMemberManager2 = (GroupMemberManager) this.source;
                UserJid userJid2 = (UserJid) this.payload;
                groupMemberManager2.participantStore.setParticipantFlag(userJid2, true);
                return;
            // Same single-member refresh as case 9.
            case 12:
                ((GroupMemberManager) this.source).refreshMembers(Collections.singleton((UserJid) this.payload));
                return;
            // Builds a fresh map of each participant's state as the tracker reports it now, in the
            // order the original key set iterates, and leaves the original CallParticipants
            // unchanged. The other fields are copied into a new CallParticipants that becomes the
            // obj of a Message with no target and what 0.
            case 13:
                CallManager callManager = (CallManager) this.source;
                CallParticipants callParticipants = (CallParticipants) this.payload;
                LinkedHashMap refreshedStates = new LinkedHashMap();
                for (UserJid participant : (Set<UserJid>) callParticipants.participantStates.keySet()) {
                    refreshedStates.put(participant, callManager.participantTracker.getState(participant));
                }
                Message message = Message.obtain(null, 0, new CallParticipants(callParticipants.callType, refreshedStates,
                        callParticipants.extras, callParticipants.videoCall, callParticipants.groupJid, callParticipants.invitees));
                EventBus.post(new Event("start_call", null, message));
                return;
            // Delivers the items only if the target reference still yields an object and the
            // holder's future, reached by viewing the holder as a CancellableTask, has not been
            // cancelled.
            case 14:
                MediaGalleryHolder mediaGalleryHolder = (MediaGalleryHolder) this.source;
                ArrayList items = (ArrayList) this.payload;
                ViewHolderTarget viewHolderTarget = (ViewHolderTarget) mediaGalleryHolder.targetRef.get();
                if (viewHolderTarget != null && !((CancellableTask) mediaGalleryHolder).future.isCancelled()) {
                    viewHolderTarget.onItemsLoaded(items);
                    return;
                }
                return;
            // ensureLoaded comes before increment, the same order cases 16 and 17 keep, so the
            // counts exist before one is changed.
            case 15:
                ChatMessageCounts chatMessageCounts = (ChatMessageCounts) this.source;
                ChatJid chatJid = (ChatJid) this.payload;
                chatMessageCounts.counts.ensureLoaded();
                chatMessageCounts.counts.increment(chatJid, false);
                return;
            // Loads the counts once, then increments each jid with true; an empty list only logs
            // and loads.
            case 16:
                ChatMessageCounts chatMessageCounts2 = (ChatMessageCounts) this.source;
                List jids = (List) this.payload;
                Log.i("ChatMessageCounts/recordMessageSent jids:" + jids);
                chatMessageCounts2.counts.ensureLoaded();
                for (UserJid jid : (List<UserJid>) jids) {
                    chatMessageCounts2.counts.increment(jid, true);
                }
                return;
            case 17:
                ChatMessageCounts chatMessageCounts3 = (ChatMessageCounts) this.source;
                ChatJid chatJid2 = (ChatJid) this.payload;
                StringHelper.logWith("ChatMessageCounts/recordMessageSent jid:", chatJid2);
                chatMessageCounts3.counts.ensureLoaded();
                chatMessageCounts3.counts.increment(chatJid2, true);
                return;
            // Same liveness and cancellation guard as case 14, here on the contact info activity.
            case 18:
                ContactInfoHolder contactInfoHolder = (ContactInfoHolder) this.source;
                List list2 = (List) this.payload;
                ContactInfoActivity contactInfoActivity = (ContactInfoActivity) contactInfoHolder.activityRef.get();
                if (contactInfoActivity != null && !((CancellableTask) contactInfoHolder).future.isCancelled()) {
                    contactInfoActivity.onListLoaded(list2);
                    return;
                }
                return;
            // Rebuilds the other-phones section from the entries, but only while the activity is
            // present and the task is not cancelled.
            case 19:
                ContactInfoHolder contactInfoHolder2 = (ContactInfoHolder) this.source;
                ArrayList phoneEntries = (ArrayList) this.payload;
                ContactInfoActivity activity = (ContactInfoActivity) contactInfoHolder2.activityRef.get();
                if (activity != null && !((CancellableTask) contactInfoHolder2).future.isCancelled()) {
                    View otherPhonesView = activity.contentView.findViewById(R.id.other_phones_view);
                    ViewGroup otherPhonesContainer = (ViewGroup) activity.contentView.findViewById(R.id.other_phones_container);
                    // Clearing first means a repeat delivery replaces the rows instead of adding a
                    // second copy of them.
                    otherPhonesContainer.removeAllViews();
                    // An empty list hides the whole section with View.GONE (8); otherwise it is
                    // shown with View.VISIBLE (0).
                    if (!phoneEntries.isEmpty()) {
                        otherPhonesView.setVisibility(0);
                        Iterator it2 = phoneEntries.iterator();
                        int rowIndex = 0;
                        while (it2.hasNext()) {
                            final PhoneNumberEntry phoneNumberEntry = (PhoneNumberEntry) it2.next();
                            View row = activity.getLayoutInflater().inflate(R.layout.contact_info_phone, null, false);
                            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so each row
                            // spans the container and is as tall as its content.
                            otherPhonesContainer.addView(row, -1, -2);
                            View divider = row.findViewById(R.id.divider);
                            // Only the last row hides its divider; with three entries, rows 0 and
                            // 1 show it and row 2 does not.
                            if (rowIndex == phoneEntries.size() - 1) {
                                divider.setVisibility(8);
                            } else {
                                divider.setVisibility(0);
                            }
                            View primaryActionButton = row.findViewById(R.id.primary_action_btn);
                            // Without a chat jid the primary button becomes View.INVISIBLE (4),
                            // which keeps its space in the layout, unlike GONE.
                            if (phoneNumberEntry.chatJid == null) {
                                primaryActionButton.setVisibility(4);
                            } else {
                                primaryActionButton.setVisibility(0);
                                primaryActionButton.setOnClickListener(new PairClickListener(activity, phoneNumberEntry, 1));
                                primaryActionButton.setOnLongClickListener(new LongClickListener(activity, phoneNumberEntry));
                            }
                            TextView titleView = (TextView) row.findViewById(R.id.title_tv);
                            TextViewUtils.prepare(titleView);
                            titleView.setText(phoneNumberEntry.title);
                            TextView subtitleView = (TextView) row.findViewById(R.id.subtitle_tv);
                            subtitleView.setText(phoneNumberEntry.subtitle);
                            // TextUtils.isEmpty is true for null and empty text alike, so either
                            // hides the subtitle.
                            subtitleView.setVisibility(TextUtils.isEmpty(phoneNumberEntry.subtitle) ? 8 : 0);
                            View secondaryActionButton = row.findViewById(R.id.secondary_action_btn);
                            secondaryActionButton.setOnTouchListener(new TouchDelegate(0.15f, 0.15f, 0.15f, 0.15f));
                            secondaryActionButton.setOnClickListener(new PairClickListener(activity, phoneNumberEntry, 0));
                            View callButton = row.findViewById(R.id.third_action_btn);
                            // The call button is shown only when the entry has a call jid and
                            // calling is enabled; otherwise it is removed from layout.
                            if (phoneNumberEntry.callJid == null || !CallManager.isCallingEnabled()) {
                                callButton.setVisibility(8);
                            } else {
                                callButton.setVisibility(0);
                                callButton.setOnTouchListener(new TouchDelegate(0.15f, 0.15f, 0.15f, 0.15f));
                                callButton.setOnClickListener(new SingleClickListener(activity, 13));
                            }
                            rowIndex++;
                        }
                    } else {
                        otherPhonesView.setVisibility(8);
                    }
                    // Runs after the rows change, including when the list was empty, so the header
                    // is laid out against the new content height.
                    activity.layoutHelper.updateHeader(activity.headerView, activity.contentView, activity.scrollView, activity.footerView);
                    return;
                }
                return;
            case 20:
                ((Conversation) this.source).onMessageSender((MessageSender) this.payload);
                return;
            // A latest status that is null or not a MutedChatStatus counts as not muted. Flagged
            // but not muted clears the flag, muted but not flagged sets it, and when both already
            // agree nothing is written.
            case 21:
                Conversation conversation = (Conversation) this.source;
                UserJid userJid4 = (UserJid) this.payload;
                FMessage latestStatus = conversation.statusStore.getLatest(userJid4);
                boolean flagged = conversation.chatFlagStore.hasFlag(userJid4);
                boolean muted = false;
                if (latestStatus instanceof MutedChatStatus && ((MutedChatStatus) latestStatus).muted) {
                    muted = true;
                }
                if (flagged && !muted) {
                    conversation.chatFlagStore.setFlag(userJid4, false);
                    return;
                } else if (!flagged && muted) {
                    conversation.chatFlagStore.setFlag(userJid4, true);
                    return;
                }
                return;
            // Each chat is marked with false before its change notice is posted; an empty list
            // posts nothing.
            case 22:
                ConversationUpdates conversationUpdates = (ConversationUpdates) this.source;
                ArrayList chatJids = (ArrayList) this.payload;
                if (!chatJids.isEmpty()) {
                    Iterator it3 = chatJids.iterator();
                    while (it3.hasNext()) {
                        ChatJid chatJid3 = (ChatJid) it3.next();
                        conversationUpdates.services.chatStore.markChat(chatJid3, false);
                        conversationUpdates.services.chatNotifier.notifyChange(4, chatJid3, 0L, 0);
                    }
                    return;
                }
                return;
            // The empty Void array supplies no execution parameters to the task.
            case 23:
                ChatTaskRunner chatTaskRunner = (ChatTaskRunner) this.source;
                CancellableTask cancellableTask = (CancellableTask) this.payload;
                chatTaskRunner.executor.execute(cancellableTask, new Void[0]);
                return;
            case 24:
                ChatTaskRunner chatTaskRunner2 = (ChatTaskRunner) this.source;
                SingleItem singleItem = (SingleItem) this.payload;
                chatTaskRunner2.itemStore.process(Collections.singleton(singleItem));
                return;
            // Replaces the adapter's items and notifies observers. An empty list hides the
            // section; otherwise the count is formatted with the locale's number format, so 1200
            // items may show as 1,200, and the section is shown.
            case 25:
                GroupInfoHolder groupInfoHolder = (GroupInfoHolder) this.source;
                List list3 = (List) this.payload;
                GroupChatInfo groupChatInfo = (GroupChatInfo) groupInfoHolder.activityRef.get();
                if (groupChatInfo != null && !((CancellableTask) groupInfoHolder).future.isCancelled()) {
                    AdapterState adapterState = groupChatInfo.listAdapter;
                    adapterState.items = list3;
                    ((AdapterHolder) adapterState).observable.notifyChanged();
                    if (list3.isEmpty()) {
                        groupChatInfo.listSection.setVisibility(8);
                    } else {
                        groupChatInfo.countView.setText(((ViewHolderTarget) groupChatInfo).locale.getNumberFormat().format(list3.size()));
                        groupChatInfo.listSection.setVisibility(0);
                    }
                    ((AdapterHolder) groupChatInfo.listAdapter).observable.notifyChanged();
                    return;
                }
                return;
            case 26:
                DeviceSyncManager deviceSyncManager = (DeviceSyncManager) this.source;
                ListenerEntry listenerEntry = (ListenerEntry) this.payload;
                deviceSyncManager.listeners.remove(listenerEntry);
                return;
            // The update is reported for the chat taken from the message's key, not for the
            // message itself.
            case 27:
                DeviceSyncManager deviceSyncManager2 = (DeviceSyncManager) this.source;
                FMessage fMessage = (FMessage) this.payload;
                deviceSyncManager2.chatUpdater.onChatUpdated(fMessage.key.chatJid);
                return;
            // All three opcodes simply enqueue the message on the chat manager's queue.
            case 28:
            case 33:
            case 34:
                ((ChatManager) this.source).messageQueue.enqueue((FMessage) this.payload);
                return;
            // The category and size bucket are computed outside the lock. The period and bucket
            // lookup and the get, increment and put happen inside a block synchronized on the
            // counter, so two runs of this case on the same counter cannot interleave and lose a
            // count. Recording in the message store happens after the lock is released.
            case 29:
                ChatManager chatManager = (ChatManager) this.source;
                MediaMessage mediaMessage = (MediaMessage) this.payload;
                MessageCounter messageCounter = chatManager.messageCounter;
                int category = SessionKeyCalc.categoryOf(mediaMessage.mediaKind, ((FMessage) mediaMessage).status, MessageUtils.originOf(mediaMessage));
                int sizeBucket = MessageSizeCalc.bucketOf(mediaMessage);
                synchronized (messageCounter) {
                    long period = messageCounter.currentPeriod();
                    int bucket = messageCounter.currentBucket();
                    MessageCounterEntry entry = messageCounter.entries.get(period, category, bucket, sizeBucket, false);
                    entry.count++;
                    messageCounter.entries.put(period, category, bucket, sizeBucket, false, entry);
                }
                MessageStore messageStore = chatManager.messageStore;
                messageStore.record(mediaMessage, false, messageStore.clock.now(true));
                return;
            // track() is called before send(), the same order cases 37 and 38 use.
            case 30:
                ChatManager chatManager2 = (ChatManager) this.source;
                FMessage fMessage2 = (FMessage) this.payload;
                MessageQueue messageQueue = chatManager2.messageQueue;
                messageQueue.sendTracker.track(fMessage2);
                messageQueue.sender.send(fMessage2);
                return;
            // The item leaves the store before the notifier is told about the removal.
            case 31:
                ChatManager chatManager3 = (ChatManager) this.source;
                SingleItem singleItem2 = (SingleItem) this.payload;
                chatManager3.itemStore.remove(singleItem2);
                chatManager3.chatNotifier.onItemRemoved(singleItem2);
                return;
            // checkNotNull guards the chat jid before the index lookup; an index of -1 means the
            // chat is absent and no notice is posted.
            case 32:
            case 35:
            case 36:
                ChatManager chatManager4 = (ChatManager) this.source;
                FMessage fMessage3 = (FMessage) this.payload;
                JidIndexMap jidIndexMap = chatManager4.jidIndex;
                ChatJid chatJid4 = fMessage3.key.chatJid;
                Preconditions.checkNotNull(chatJid4);
                int index = jidIndexMap.indexOf(chatJid4);
                if (index != -1) {
                    chatManager4.chatNotifier.notifyChange(10, fMessage3.key.chatJid, 0L, index);
                    return;
                }
                return;
            // The queue is reached through the send queue's owner, then tracked and sent as in
            // case 30.
            case 37:
            case 38:
                MessageQueue messageQueue2 = ((SendQueue) this.source).owner.messageQueue;
                FMessage fMessage4 = (FMessage) this.payload;
                messageQueue2.sendTracker.track(fMessage4);
                messageQueue2.sender.send(fMessage4);
                return;
            // Each prekey id is turned into an int, so three prekeys give an int array of length
            // three marked sent at once. A null or empty array only logs a warning, and the
            // pending-flag clearing and the zero-delay check still run in both cases.
            case 39:
                PreKeyUploader preKeyUploader = (PreKeyUploader) this.source;
                PreKey[] preKeys = (PreKey[]) this.payload;
                PreKeyStore preKeyStore = preKeyUploader.preKeyStore;
                preKeyStore.threadGuard.check();
                if (preKeys == null || preKeys.length == 0) {
                    Log.w("tried to mark an empty list of preKeys as sent to server");
                } else {
                    int length = preKeys.length;
                    int[] ids = new int[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        ids[i4] = PreKeyIdHelper.toInt(preKeys[i4].id);
                    }
                    preKeyStore.threadGuard.check();
                    preKeyStore.preKeyTable.markSent(ids);
                }
                // When a refresh is pending, both the refresh and retry flags are cleared
                // together.
                if (preKeyUploader.keyPrefs.isRefreshPending()) {
                    preKeyUploader.keyPrefs.setRefreshPending(false);
                    preKeyUploader.keyPrefs.setRetryPending(false);
                }
                preKeyUploader.scheduleCheck(0L);
                return;
            case 40:
                GroupCallbacks groupCallbacks = (GroupCallbacks) this.source;
                ChatJid chatJid6 = (ChatJid) this.payload;
                groupCallbacks.updateChat(chatJid6, null);
                return;
            // hideProgress runs even when the activity has already finished; logging, opening the
            // conversation and finishing happen only when it has not.
            case 41:
                NewGroupListener newGroupListener = (NewGroupListener) this.source;
                ConversationState conversationState = (ConversationState) this.payload;
                NewGroup newGroup = newGroupListener.activity;
                newGroup.hideProgress();
                if (!ActivityUtils.isActivityFinished(newGroup)) {
                    Log.i(StringHelper.builder("newgroup/onConversationChanged/ok/").append(newGroupListener.activity.groupJid).toString());
                    NewGroup.openConversation(newGroupListener.activity, conversationState);
                    newGroupListener.activity.finish();
                    return;
                }
                return;
            case 42:
                PhoneContactsSelector phoneContactsSelector = (PhoneContactsSelector) this.source;
                SelectorItemHolder selectorItemHolder = (SelectorItemHolder) this.payload;
                selectorItemHolder.label = PhoneContactsSelector.buildLabel(phoneContactsSelector.contactManager, phoneContactsSelector.nameFormatter, ((ActivityBase) phoneContactsSelector).systemServices, phoneContactsSelector.contactSources, selectorItemHolder);
                return;
            // Applies the updates, posts one dispatch to the observers on the main handler, then
            // requires a background thread for the receipt scan. Every chat whose receipt state is
            // not 1, with a missing status counting as 0, gets its own TripleDispatchRunnable
            // posted to the tracker's handler.
            case 43:
                SyncManager syncManager = (SyncManager) this.source;
                Map updates = (Map) this.payload;
                syncManager.contactStore.applyUpdates(updates);
                syncManager.mainHandler.handler.post(new SingleDispatchRunnable(syncManager.observers));
                PeerStatusTracker peerStatusTracker = syncManager.peerStatusTracker;
                ResultCallback resultCallback = new ResultCallback(syncManager);
                Preconditions.checkBackgroundThread();
                Iterator it4 = ((Set) peerStatusTracker.receiptStore.chatJids()).iterator();
                while (it4.hasNext()) {
                    ChatJid chatJid7 = (ChatJid) it4.next();
                    ReceiptStatus receiptStatus = peerStatusTracker.receiptStore.getStatus(chatJid7);
                    if ((receiptStatus == null ? 0 : receiptStatus.state) != 1) {
                        peerStatusTracker.handler.post(new TripleDispatchRunnable(peerStatusTracker, chatJid7, resultCallback));
                    }
                }
                return;
            case 44:
                ((SyncManager) this.source).deviceStore.refresh((RawJidHolder) this.payload);
                return;
            // Must run on the main thread; each listener gets onDevicesChanged and then
            // onIdentityChanged for the user owning the device.
            case 45:
                SyncManager syncManager2 = (SyncManager) this.source;
                DeviceCollection deviceCollection = syncManager2.observers;
                UserJid userJid5 = ((DeviceJid) this.payload).userJid;
                Preconditions.checkMainThread();
                Iterator it5 = deviceCollection.listeners.iterator();
                while (((IteratorWrapper) it5).hasNext()) {
                    DeviceListener deviceListener = (DeviceListener) it5.next();
                    deviceListener.onDevicesChanged(userJid5);
                    deviceListener.onIdentityChanged(userJid5);
                }
                return;
            case 46:
                DeviceJidCallbacks deviceJidCallbacks = (DeviceJidCallbacks) this.source;
                DeviceJid deviceJid = (DeviceJid) this.payload;
                deviceJidCallbacks.handleDevice(deviceJid);
                return;
            // A null holder is skipped; otherwise the device manager refreshes its devices.
            case 47:
                DeviceJidCallbacks deviceJidCallbacks2 = (DeviceJidCallbacks) this.source;
                RawJidHolder rawJidHolder = (RawJidHolder) this.payload;
                if (rawJidHolder != null) {
                    deviceJidCallbacks2.deviceManager.refreshDevices(rawJidHolder);
                    return;
                }
                return;
            // Sessions for the device are deleted only if one loads for its protocol address, and
            // the PairDispatchRunnable is posted in both cases.
            case 48:
                DeviceJidCallbacks deviceJidCallbacks3 = (DeviceJidCallbacks) this.source;
                RawJidHolder rawJidHolder2 = (RawJidHolder) this.payload;
                if (deviceJidCallbacks3.preKeyStore.loadSession(ActivityUtils.toProtocolAddress(DeviceJid.of(rawJidHolder2.jid))) != null) {
                    deviceJidCallbacks3.sessionManager.deleteSessions(new DeviceJid[]{DeviceJid.of(rawJidHolder2.jid)}, true);
                }
                deviceJidCallbacks3.handler.post(new PairDispatchRunnable(deviceJidCallbacks3, rawJidHolder2));
                return;
            // New prekeys are generated only when no unsent ones remain, then the upload runs.
            // Case 47 is posted afterwards with the same holder, so the device refresh runs later
            // on the handler.
            case 49:
                DeviceJidCallbacks deviceJidCallbacks4 = (DeviceJidCallbacks) this.source;
                RawJidHolder rawJidHolder3 = (RawJidHolder) this.payload;
                Log.i("appending additional prekeys");
                PreKeyStore preKeyStore2 = deviceJidCallbacks4.preKeyStore;
                preKeyStore2.threadGuard.check();
                if (!preKeyStore2.unsentKeys.hasAny()) {
                    Log.i("no unsent prekeys; generating some new ones");
                    deviceJidCallbacks4.preKeyStore.generatePreKeys();
                }
                deviceJidCallbacks4.keyUploader.upload();
                deviceJidCallbacks4.handler.post(new ObjectPairRunnable(deviceJidCallbacks4, rawJidHolder3, 47));
                return;
            default:
                return;
        }
    }
}
