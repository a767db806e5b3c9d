/*
 * Holds the state of a video call grid for observers: the picture-in-picture corner and size, the
 * ordered participant list, the pinned participant and the call duration, each in its own
 * MutableState. The constructor restores the PiP corner from a two-bit preference, and onCleared
 * writes it back, so the preference is read once per instance and saved only at teardown.
 * Participant tiles live in the participants map. pinParticipant rebuilds them, and
 * publishParticipants pushes a copy of the map's values to observers. Sizes come from
 * getParticipantPoint, which reads participant data from the shared preferences object this
 * instance registers with, and updateParticipantSize feeds them into the PiP state.
 */
package com.lanvedor.voipcalling.callgrid.viewmodel;

import X.CallDataSource;
import X.Locale;
import X.MutableState;
import X.ParticipantEntry;
import X.ParticipantInfo;
import X.PipPosition;
import X.PipPrefs;
import X.Preconditions;
import X.PrefUtils;
import X.AppLocale;
import X.ViewModel;
import X.VoipSharedPreferences;

import android.graphics.Point;
import android.util.Pair;

import com.lanvedor.jid.UserJid;
import com.lanvedor.voipcalling.CallInfo;
import com.lanvedor.voipcalling.Voip;
import com.lanvedor.voipcalling.camera.VoipCameraManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CallGridViewModel extends ViewModel {
   public UserJid focusedJid;
   /**
    * Screen rotation in quarter turns. It is multiplied by 90 where used, and any negative value
    * makes the size code ignore it.
    */
   public int rotation;
   public final CallDataSource callDataSource;
   public final VoipCameraManager cameraManager;
   public final PipPrefs pipPrefs;
   public final AppLocale locale;
   /**
    * Participant entries keyed by jid, in insertion order. publishParticipants exposes them in
    * that order, and pinParticipant replaces values without changing it.
    */
   public final LinkedHashMap participants;
   public final MutableState pipPositionData;
   public final MutableState participantListData;
   public final MutableState pinnedJidData;
   public final MutableState booleanState;
   public final MutableState gridState;
   public final MutableState callDuration;
   public final VoipSharedPreferences sharedPreferences;
   public final HashMap participantCache = new HashMap();
   /**
    * When set, onCleared saves the current PiP corner; when false, the stored preference is left
    * untouched.
    */
   public boolean pipChanged;

   public CallGridViewModel(final CallDataSource dataSource, final Locale layoutLocale, final AppLocale appLocale,
           final PipPrefs pipPrefs, final VoipSharedPreferences voipSharedPreferences, final VoipCameraManager cameraManager) {
      this.pipPositionData = new MutableState(new PipPosition());
      this.pinnedJidData = new MutableState(null);
      this.booleanState = new MutableState(false);
      this.gridState = new MutableState();
      this.callDuration = new MutableState(0L);
      this.focusedJid = null;
      this.callDataSource = dataSource;
      this.cameraManager = cameraManager;
      this.pipPrefs = pipPrefs;
      this.locale = appLocale;
      this.participants = new LinkedHashMap();
      this.participantListData = new MutableState();
      this.sharedPreferences = voipSharedPreferences;
      // Registered here and removed in onCleared, so the listener lives exactly as long as this
      // instance.
      voipSharedPreferences.addListener(this);
      // Default side without a stored preference: startLeft is true only for right-to-left
      // layouts.
      boolean startLeft = layoutLocale.isRtl();

      // bit 0 set: pip on the right, bit 1 set: pip at the bottom
      int index = pipPrefs.getPreferences().getInt("video_call_pip_position", -1);
      boolean startTop = false;
      // Example: stored 3 gives startLeft false and startTop false, and stored 0 gives true and
      // true. The default -1 skips decoding and keeps the locale-based side with startTop true.
      if (index >= 0) {
         startLeft = (index & 1) == 0;
         if ((index & 2) == 0) {
            startTop = true;
         }
      } else {
         startTop = true;
      }

      PipPosition currentPos = (PipPosition)this.pipPositionData.getValue();
      Preconditions.assertNotNull(currentPos);

      // Writes and posts only when a flag differs from the current value, avoiding a redundant
      // update.
      if (currentPos.startLeft != startLeft || currentPos.startTop != startTop) {
         currentPos.startLeft = startLeft;
         currentPos.startTop = startTop;
         this.pipPositionData.setValue(currentPos);
      }
   }

   @Override
   public void onCleared() {
      this.sharedPreferences.removeListener(this);
      if (this.pipChanged) {
         PipPosition currentPos = (PipPosition)this.pipPositionData.getValue();
         Preconditions.assertNotNull(currentPos);

         // Inverse of the constructor's decoding. For example, startLeft true with startTop false
         // gives 0 + 2 = 2, which reads back as the same corner.
         int index = (!currentPos.startLeft ? 1 : 0) + (currentPos.startTop ? 0 : 2);
         PrefUtils.putInt(this.pipPrefs, "video_call_pip_position", index);
      }

   }

   public Point getParticipantPoint(UserJid jid) {
      // Looks up the participant by jid in the shared preferences' participant map. A missing
      // entry fails the assertion and yields null, which callers must handle.
      ParticipantInfo info = (ParticipantInfo)((AbstractMap)this.sharedPreferences.getParticipantMap(null)).get(jid);
      if (info == null) {
         Preconditions.assertTrue("Participant info must not be null", false);
         return null;
      } else if (info.isLocal) {
         // For the local camera, the adjusted preview size is used. The last adjusted size is a
         // fallback only when the current one is null and the participant reports a camera size;
         // otherwise null may be returned.
         Point adjustedSize = this.cameraManager.getAdjustedCameraPreviewSize();
         return (adjustedSize == null && info.hasCameraSize()) ? this.cameraManager.lastAdjustedCameraPreviewSize : adjustedSize;
      } else {
         // For remote video, rotation is subtracted only when the participant asks for it and
         // rotation is non-negative. Example: orientation 1 with rotation 0 gives 90, so the point
         // is (width, height). Orientation 0 with rotation 1 gives (0 - 90 + 360) % 360 = 270,
         // also (width, height). Orientation 2 gives 180, which yields (height, width).
         int rotationDegrees = (info.applyRotation && this.rotation >= 0) ? this.rotation * 90 : 0;
         int orientation = (info.orientation * 90 - rotationDegrees + 360) % 360;
         return orientation % 180 != 0 ? new Point(info.width, info.height)
                                       : new Point(info.height, info.width);
      }
   }

   public final void publishParticipants() {
      // Copies the values, so the posted list is not altered by later changes to the map.
      ArrayList participantList = new ArrayList(this.participants.values());
      this.participantListData.setValue(participantList);
   }

   public void setCallId(String callId) {
      // Stores the id first, then refreshes call info only when Voip reports a current call; a
      // null result leaves the earlier info in place.
      this.sharedPreferences.callId = callId;
      CallInfo callInfo = Voip.getCallInfo();
      if (callInfo != null) {
         this.sharedPreferences.updateCallInfo(callInfo);
      }

   }

   public final void pinParticipant(UserJid targetJid) {
      // With two or fewer participants, pinning is ignored and no state is posted.
      if (this.participants.size() > 2) {
         UserJid pinnedJid = null;
         LinkedHashMap map = this.participants;

         // Putting a new value for an existing key is not a structural change in an
         // insertion-ordered LinkedHashMap. So replacing entries during this loop keeps the
         // iteration valid and the order unchanged.
         for(Object key : map.keySet()) {
            ParticipantEntry entry = (ParticipantEntry)map.get(key);
            Preconditions.assertNotNull(entry);

            ParticipantEntry updated;
            // The target toggles its pin. pinnedJid ends as the target when it becomes pinned, and
            // null when it is unpinned or absent from the map.
            if (key.equals(targetJid)) {
               boolean wasPinned = entry.pinned;
               pinnedJid = wasPinned ? null : targetJid;
               new Pair<>(-1, -1);
               updated = new ParticipantEntry(entry.contactInfo, entry.jid);
               updated.dimensions = entry.dimensions;
               updated.videoEnabled = entry.videoEnabled;
               updated.hasVideo = entry.hasVideo;
               updated.speaking = entry.speaking;
               updated.pinned = !wasPinned;
               updated.screenShare = entry.screenShare;
               updated.host = entry.host;
               updated.width = entry.width;
               updated.muted = entry.muted;
               updated.height = entry.height;
               updated.self = entry.self;
               updated.handRaised = entry.handRaised;
            } else {
               new Pair<>(-1, -1);
               updated = new ParticipantEntry(entry.contactInfo, entry.jid);
               updated.dimensions = entry.dimensions;
               updated.videoEnabled = entry.videoEnabled;
               updated.hasVideo = entry.hasVideo;
               updated.speaking = entry.speaking;
               updated.pinned = false;
               updated.screenShare = entry.screenShare;
               updated.host = entry.host;
               updated.width = entry.width;
               updated.muted = entry.muted;
               updated.height = entry.height;
               updated.self = entry.self;
               updated.handRaised = entry.handRaised;
            }

            updated.active = entry.active;
            updated.rank = entry.rank;
            updated.inCall = entry.inCall;
            map.put(key, updated);
         }

         // Posts the pinned jid and then the list, both only after every entry has been rebuilt.
         this.pinnedJidData.setValue(pinnedJid);
         this.publishParticipants();
      }
   }

   public final void updateParticipantSize(ParticipantInfo participantInfo) {
      // Does nothing when no size is available, for example for a missing participant or a local
      // camera with no preview size.
      Point adjustedSize = this.getParticipantPoint(participantInfo.jid);
      if (adjustedSize != null) {
         PipPosition currentPos = (PipPosition)this.pipPositionData.getValue();
         Preconditions.assertNotNull(currentPos);

         // Recomputes the same orientation as getParticipantPoint, here from the passed info.
         // Example: orientation 1 with rotation 0 gives 90, the point is (width, height), and the
         // PiP takes width = point.y and height = point.x.
         if (!participantInfo.isLocal) {
            int rotationDegrees = (participantInfo.applyRotation && this.rotation >= 0) ? this.rotation * 90 : 0;
            int orientation = (participantInfo.orientation * 90 - rotationDegrees + 360) % 360;
            if (orientation % 180 != 0) {
               currentPos.width = adjustedSize.y;
               currentPos.height = adjustedSize.x;
            } else {
               currentPos.width = adjustedSize.x;
               currentPos.height = adjustedSize.y;
            }
         } else {
            // The local camera size is used without swapping.
            currentPos.width = adjustedSize.x;
            currentPos.height = adjustedSize.y;
         }

         // Posts the same mutated PipPosition object so observers see the new size.
         this.pipPositionData.setValue(currentPos);
      }
   }
}
