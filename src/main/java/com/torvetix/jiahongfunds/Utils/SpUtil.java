/*
 * Holds app settings: username, password, fingerprint and pattern values, and the welcome and
 * agreement flags. Most values live in AppSave. Only the welcome flag and a migration marker stay
 * in the private SharedPreferences file that init opens, so init must run before isWelcome or
 * setWelcome. When the Save library reports INITED, init copies the username, fingerprint and
 * pattern entries from SharedPreferences into AppSave once, guarded by the move flag.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;
import com.brinorix.android.save.AppSave;
import com.brinorix.android.save.Save;

public class SpUtil
{
    /**
     * Set only by init and null before it.
     */
    private static SharedPreferences sp;

    private static final String KEY_USERNAME="username";
    private static final String KEY_WELCOME="welcome";
    private static final String KEY_FINGERPRINT_PASSWORD="fingerprint_password";
    private static final String KEY_PATTERN_PASSWORD="pattern";



    public static void init(Context context)
    {
        sp=context.getSharedPreferences("Util",Context.MODE_PRIVATE);

        // The copy waits for the Save library to reach INITED, because setString writes through
        // AppSave.
        LifeCycleManager.getInstance().wait(LifeCycleRequest.newBuilder().wait(Save.getInstance().getLibraryName(), LifeCycle.INITED)
                .callback(new LifeCycleCallback() {
            @Override
            public void onComplete()
            {
                // Runs until the move flag is stored, and later launches skip it; a missing old
                // key is copied as an empty string, which overwrites what AppSave held for that
                // key.
                if(sp.getBoolean("move",false)==false)
                {
                    setUsername(sp.getString(KEY_USERNAME,""));
                    setString(KEY_FINGERPRINT_PASSWORD,sp.getString(KEY_FINGERPRINT_PASSWORD,""));
                    setString(KEY_PATTERN_PASSWORD,sp.getString(KEY_PATTERN_PASSWORD,""));
                    // commit writes at once, so the flag is on disk before the callback returns.
                    sp.edit().putBoolean("move",true).commit();
                }
            }
        }).build());
    }



    public static String getUsername()
    {
        return getString(KEY_USERNAME);
    }

    public static void setUsername(String value)
    {
        setString(KEY_USERNAME,value);
    }

    public static boolean isWelcome()
    {
        // Kept as a string: "true" gives true, and empty or any other text gives false.
        String v= sp.getString(KEY_WELCOME,"");
        if(v!=null && v.length()>0)
        {
            return Boolean.parseBoolean(v);
        }

        return false;
    }

    public static void setWelcome(boolean value)
    {
        sp.edit().putString(KEY_WELCOME,String.valueOf(value)).commit();
    }

    public static String getString(String key)
    {
        return getString(key, "");
    }

    /**
     * All generic reads and writes go through AppSave, not sp.
     */
    public static String getString(String key, String defaultStr)
    {
        return AppSave.getInstance().getString(key, defaultStr);
    }

    public static void setString(String key, String value)
    {
        AppSave.getInstance().set(key, value);
    }

    // Used by the older Activity screens. Kept in AppSave like the other keys.
    public static String getFingerLoginPassword()
    {
        return getString(KEY_FINGERPRINT_PASSWORD);
    }

    public static void setFingerLoginPassword(String value)
    {
        setString(KEY_FINGERPRINT_PASSWORD,value);
    }

    public static void clearFingerprint()
    {
        setFingerLoginPassword("");
    }

    /**
     * The stored pattern, one digit per dot; empty when no pattern is set.
     */
    public static java.util.List<Integer> getPatternPassword()
    {
        java.util.List<Integer> list=new java.util.ArrayList<>();
        for(char c:getString(KEY_PATTERN_PASSWORD).toCharArray())
        {
            // Each char becomes its digit value: "1236" gives [1, 2, 3, 6].
            list.add(c-'0');
        }
        return list;
    }

    public static void clearPatternPassword()
    {
        setString(KEY_PATTERN_PASSWORD,"");
    }

    public static String getPassword()
    {
        return getString("password");
    }

    public static void setPassword(String value)
    {
        setString("password",value);
    }

    /**
     * parseBoolean ignores case and reads the empty default as false.
     */
    public static boolean isAgree()
    {
        return Boolean.parseBoolean(getString("agree"));
    }

    public static void setAgree(boolean value)
    {
        setString("agree",String.valueOf(value));
    }
}
