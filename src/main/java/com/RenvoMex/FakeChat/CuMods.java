package com.RenvoMex.FakeChat;

import X.FakeMessage;
import X.Jid;
import X.JidParser;
import X.OutgoingMessage;

import com.RenriTra.switch_;

public class CuMods {

    public static Jid UserJid = null;

    public static boolean MessageIsSend = false;

    public static FakeMessage FMessage = null;

    public static void GenerateFakeMessageFromGroup(OutgoingMessage oMessage, FakeMessage fMessage) {
        oMessage.senderJid = getUserJid();
        ResetFMessageFromGroup();
    }

    /* Resetea valores predeterminados */
    public static void ResetFMessageFromGroup() {
        MessageIsSend = false;
        FMessage = null;
        UserJid = null;
    }

    public static FakeMessage getFMessageFromGroup(OutgoingMessage oMessage, FakeMessage fMessage) {
        Jid jId = getUserJid2();
        String messageId = getMessageKey();
        boolean from_me = getMessageNotFromMe();
        fMessage = new FakeMessage(jId, messageId, from_me);
        GenerateFakeMessageFromGroup(oMessage, fMessage);
        return fMessage;
    }

    public static FakeMessage getFMessageFromPrivate(OutgoingMessage oMessage, FakeMessage fMessage) {
        Jid jId = getUserJid2();
        String messageId = getMessageKey();
        boolean from_me = getMessageNotFromMe();
        fMessage = new FakeMessage(jId, messageId, from_me);
        GenerateFakeMessageFromGroup(oMessage, fMessage);
        return fMessage;
    }

    public static FakeMessage getFakeUserSendMessage(OutgoingMessage oMessage, FakeMessage fMessage) {
        if(fMessage != null) {
            if (switch_.FakeChat()) {
                if(MessageIsSend) {
                    FMessage = fMessage; /* Guarda el FakeMessage */
                    if(isGroupJid()) {
                        if(UserJid != null) {
                            return getFMessageFromGroup(oMessage, fMessage);
                        } else {
                            return fMessage;
                        }
                    } else {
                        /* El chat fue Privado, Retorna el FakeMessage */
                        return getFMessageFromPrivate(oMessage, fMessage);
                    }
                }
            }
            return fMessage;
        }
        return null;
    }

    public static Jid getGroupJid() {
        return FMessage.remoteJid;
    }

    public static Jid getUserJid() {
        return UserJid;
    }

    public static Jid getUserJid2() {
        return JidParser.parse(FMessage.remoteJid.getRawString());
    }

    public static String getMessageKey() {
        return FMessage.messageId;
    }

    public static boolean getMessageNotFromMe() {

        return false;
    }

    public static boolean isGroupJid() {
        if(FMessage != null) {
            return FMessage.remoteJid.getRawString().contains("@g.us");
        } else {
            return false;
        }
    }
}
