/*
 * Stand-in for the welvarex liveness SDK's LivenessUtils (com.welvarex.liveness.util): parses the
 * motion sequence (a JSON array of motion names such as ["BLINK","NOD"]) and saves or deletes
 * result files.
 */
package com.welvarex.liveness.util;

import com.welvarex.liveness.LFLivenessSDK;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LivenessUtils {

    public static String[] getDetectActionOrder(String sequenceJson) {
        if (sequenceJson == null) {
            return new String[0];
        }
        try {
            JSONArray array = new JSONArray(sequenceJson);
            String[] names = new String[array.length()];
            for (int i = 0; i < names.length; i++) {
                names[i] = array.getString(i);
            }
            return names;
        } catch (JSONException e) {
            return new String[0];
        }
    }

    public static LFLivenessSDK.LFLivenessMotion[] getMctionOrder(String sequenceJson) {
        String[] names = getDetectActionOrder(sequenceJson);
        LFLivenessSDK.LFLivenessMotion[] motions = new LFLivenessSDK.LFLivenessMotion[names.length];
        for (int i = 0; i < names.length; i++) {
            motions[i] = LFLivenessSDK.LFLivenessMotion.valueOf(names[i].toUpperCase());
        }
        return motions;
    }

    /** Writes the bytes to dir/name and gives the file's path, or null when nothing was written. */
    public static String saveFile(byte[] bytes, String dir, String name) {
        if (bytes == null || dir == null) {
            return null;
        }
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public static void deleteFiles(String dir) {
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
