/*
 * Resolves where model files live on the device, copies a bundled asset model to that location
 * once so native code can open it by file path, and reads assets as text or bytes. getModelName
 * builds one name that is used both as the asset name and as the target file name, so an asset and
 * its copy always share a name. Both scanners read SDK_VERSION and pass it to their native
 * setConfig as the license argument.
 */
package com.welvarex.ocr;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class LFCardScanUtils {
    public static String SDK_VERSION = "5.4";

    public static String getModelName(String name, String version) {
        // For example, ("bankcard", "2.6") gives "bankcard_2.6.model", so a new model version
        // lands in a new file and is copied afresh.
        return name + "_" + version + ".model";
    }

    public static String getModelPath(Context context, String modelName) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the app's
        // internal files directory is used instead; the result is never null.
        File outfile = context.getApplicationContext().getExternalFilesDir(null);
        if (outfile != null) {
            return outfile.getAbsolutePath() + File.separator + modelName;
        } else {
            return context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + modelName;
        }

    }

    public static void copyModeIfNeed(Context context, String modelName) {
        String filePath = getModelPath(context, modelName);
        if (filePath == null) {
            return;
        }
        File model = new File(filePath);
        // An existing file is kept as it is and never recopied, which makes repeated
        // initialisation cheap.
        if (model.exists()) {
            return;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            if (model.exists()) {
                model.delete();
            }
            // The empty file is created before the asset is opened, so a missing asset ends in the
            // catch block below.
            model.createNewFile();
            is = context.getApplicationContext().getAssets().open(modelName);

            os = new FileOutputStream(model);
            byte[] bs = new byte[4096];
            int rd;
            while ((rd = is.read(bs)) > 0) {
                os.write(bs, 0, rd);
            }
            is.close();
            os.close();
        } catch (IOException e) {
            // Removes the empty or partly written file so that the exists check above does not
            // accept a truncated copy on the next call.
            model.delete();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the asset as text, appending "\n" after every line read, so the result ends with a
     * newline and "\r\n" endings become "\n". Errors are only printed: a failed open yields empty
     * text, and a failed read yields the lines read so far.
     */
    public static String getAssetResource(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    /**
     * Reads the whole asset in 1024-byte chunks. Errors are only printed, so a failed open returns
     * an empty array and a failed read returns the bytes gathered so far.
     */
    public static byte[] getAssetBytes(Context context, String fileName) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(fileName);

            byte[] buffer = new byte[1024];
            int length = -1;

            while ((length = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns
            // the collected bytes.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outputStream.toByteArray();
    }
}
