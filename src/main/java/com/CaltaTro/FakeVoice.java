package com.CaltaTro;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvivia.yo.yo;

public class FakeVoice {

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public static SharedPreferences getPreferences() {
        return yo.getCtx().getSharedPreferences("CaltaTro", Context.MODE_PRIVATE);
    }

    public static void setPrivacyB(String key, boolean value) {
        getEditor().putBoolean(key, value).commit();
    }

    public static boolean getPrivacyB(String key) {
        return yo.getCtx().getSharedPreferences("CaltaTro", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static int CubanoIncrease9999() {
        if(getPrivacyB("CuBanoModsFakeAudio9999")){
            return 1;
        }else{
            return 0;
        }
    }
        public static int CubanoIncrease4444(){
            if(getPrivacyB("CuBanoModsFakeAudio4444")){
                return 1;
            }else{
                return 0;
            }

        }
        public static int CubanoIncrease5555(){
            if(getPrivacyB("CuBanoModsFakeAudio5555")){
                return 1;
            }else{
                return 0;
            }

        }

        public static int CubanoIncrease1111(){
            if(getPrivacyB("CuBanoModsFakeAudio1111")){
                return 1;
            }else{
                return 0;
            }

        }

    public static int CubanoIncrease1000(){
        if(getPrivacyB("CuBanoModsFakeAudio1000")){
            return 1;
        }else{
            return 0;
        }

    }

    public static int Fake_Increase_Cubano() {
        if(getPrivacyB("DralaVoFakeAudioPos")){
            return 1;
        }else{
            return 0;
        }
    }
    public static int Fake_Decrease_Cubano() {
        if(getPrivacyB("DralaVoFakeAudioNeg")){
            return 1;
        }else{
            return 0;
        }
    }
}
