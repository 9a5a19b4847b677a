package com.alibaba.verificationsdk.utils;

import android.text.TextUtils;

/**
 * Android下的Version比较<br>
 * 描述：Android下的Version比较<br>
 */
public class VersionUtil {

    /**
     * 比较两个版本号区间
     * @param currentVersion
     * @param newVersion
     * @return:
     *      -1：小于<br>
     *      0：等于<br>
     *      1：大于
     */
    private static int compareVersion(String currentVersion, String newVersion) {
        int current = parseVersionValue(currentVersion);
        int newly = parseVersionValue(newVersion);

        if(current > newly) {
            return 1;
        }else if(current < newly) {
            return -1;
        }else {
            return 0;
        }
    }

    /**
     * 第一个版本不小于第二个版本时返回 true
     * @param currentVersion
     * @param newVersion
     * @return true 第一个版本大于或等于第二个版本
     */
    public static boolean isVersionUpdate(String currentVersion,String newVersion){

        // Equal versions count as an update; only a strictly lower first version returns false.
        int version = compareVersion(currentVersion,newVersion);
        if(version != -1){
            return true;
        }
        return false;

    }

    /**
     * 解析版本号区间的值
     * @param versionName
     * @return
     */
    private static int parseVersionValue(String versionName) {
        int value = 0;

        // Any failure, including a null or non-numeric name, makes the whole value 0.
        try {
            String[] versions = versionName.split("\\.");

            int versionLength = versions.length;
            if(versionLength <= 0) {
                return 0;
            }

            int[] temp = new int[versionLength];
            for (int i = 0; i < versions.length; i++) {
                if(!TextUtils.isEmpty(versions[i])){
                    temp[i] = Integer.parseInt(versions[i]);
                }else{
                    temp[i] = 0;
                }
            }

            // Segments are weighted 1000000, 10000, 100, 1 and then 0 by integer division, so
            // "1.2.3" gives 1020300 and only the first four segments count.
            int index = 1000000;
            for (int i = 0; i < temp.length; i++) {
                value += temp[i] * index;
                index = index / 100;
            }
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

}
