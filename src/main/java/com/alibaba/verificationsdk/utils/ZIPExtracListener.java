package com.alibaba.verificationsdk.utils;

import java.io.File;

/**
 * Hears when a ZipExtractorTask starts, and when it has finished extracting or failed.
 */
public interface ZIPExtracListener {

    void unzipStart();

    void unzipFinished(File inputFile, File outputFile);

    void unzipFailed(File inputFile, File outputFile);
}
