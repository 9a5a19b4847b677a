package com.alibaba.verificationsdk.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class FileUtil {
    /**
     * @param file 要读取的文件
     * @return 返回String
     */
    public static String readStringFromFile(File file) {
        // Returns null when the file is null, does not exist, or a read fails; an existing empty
        // file gives an empty string.
        BufferedReader reader = null;
        String res = null;

        if (file == null)
            return null;

        try {
            if (file.exists()) {
                StringBuilder sb = new StringBuilder();
                reader = new BufferedReader(new FileReader(file));
                String writeString = null;
                // readLine drops line endings, so lines are joined with no separator: a file
                // holding "a" and "b" on two lines gives "ab".
                while ((writeString = reader.readLine()) != null) {
                    sb.append(writeString);
                }
                res = sb.toString();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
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
        }

        return res;
    }
}
