package com.alibaba.verificationsdk.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Extracts inputFile into the outputFile directory in the background and returns the bytes copied.
 * A progress dialog is shown only when a context is given, and the listener hears of start and
 * of finish or failure.
 */
public class ZipExtractorTask extends AsyncTask<Void, Integer, Long> {

    private final String TAG = "ZipExtractorTask";
    private final File inputFile;
    private final File outputFile;
    private final ProgressDialog progressDialog;
    private final Context context;
    private int progress = 0;
    private int BUFFER_SIZE = 8192;
    private ZIPExtracListener zipExtracListener;

    /**
     * 构造函数
     *
     * @param in
     * @param out
     * @param content
     */
    public ZipExtractorTask(String in, String out, Context content, boolean replace, ZIPExtracListener zipListener) {
        super();
        this.inputFile = new File(in);
        this.outputFile = new File(out);
        this.zipExtracListener = zipListener;
        // The output directory is created on the calling thread at construction; a failure is only
        // logged.
        if (!this.outputFile.exists()) { // 不存在就建立这个文件夹
            boolean result = outputFile.mkdirs();
            if (!result) {
                Log.e(TAG, "Failed to make directories:" + outputFile.getAbsolutePath());
            }
        }
        this.context = content;
        // With no context there is no dialog, and onProgressUpdate returns at once.
        this.progressDialog = this.context != null ? new ProgressDialog(this.context) : null;
        this.replaceAll = replace;
    }

    /**
     * 拷贝文件
     *
     * @param in
     * @param out
     * @return
     */
    private int copy(InputStream in, OutputStream out) throws IOException {
        int curByteNum = 0;
        int byteNum = 0;
        // Both given streams are closed here when copying ends. An IOException is passed on, so
        // unzip stops and reports the failure.
        byte[] bt = new byte[BUFFER_SIZE];
        BufferedInputStream bufin = new BufferedInputStream(in, BUFFER_SIZE);
        BufferedOutputStream bufout = new BufferedOutputStream(out, BUFFER_SIZE);

        try {
            while (true) {
                curByteNum = bufin.read(bt, 0, BUFFER_SIZE);
                if (curByteNum != -1) {
                    bufout.write(bt, 0, curByteNum);
                    byteNum += curByteNum;
                } else {
                    break;
                }
            }
            bufout.flush();

        } finally {
            try {
                bufout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                bufin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return byteNum;
    }

    /**
     * 获取原始文件的大小
     *
     * @param file
     * @return
     */
    private long getOriginalSize(ZipFile file) {
        long size = 0;
        Enumeration<?> entries = file.entries(); // will get all the files from the specified zip file path
        while (entries.hasMoreElements()) {

            ZipEntry entry = (ZipEntry) entries.nextElement();
            // Entries of unknown size report -1 and are left out, so the total can be below the
            // real amount written.
            if (entry.getSize() >= 0) {
                size += entry.getSize();
            }
        }
        return size;
    }

    /**
     * 解压缩文件
     *
     * @return
     */
    private long unzip() {
        long extractedByteCount = 0;
        ZipFile zf = null;
        try {
            zf = new ZipFile(inputFile);
            long uncompressedSize = getOriginalSize(zf);
            // Two values mean "set the maximum"; onProgressUpdate tells them apart by count.
            publishProgress(0, (int) uncompressedSize);
            Enumeration<?> entries = zf.entries(); // will get all the files from the specified zip file path
            // The trailing separator keeps a sibling such as "out2" from passing the prefix check
            // meant for "out".
            String outputPath = outputFile.getCanonicalPath() + File.separator;
            while (entries.hasMoreElements() && !isCancelled()) {

                ZipEntry ze = (ZipEntry) entries.nextElement();
                // Directory entries are skipped; folders are made from each file's parent path
                // below.
                if (ze.isDirectory()) {
                    continue;
                }

                // getCanonicalPath resolves ".." before the check, so "../x" is judged by where it
                // really lands.
                File destination = new File(outputFile, ze.getName());
                // skip entries that would be written outside the output directory
                if (!destination.getCanonicalPath().startsWith(outputPath)) {
                    continue;
                }
                if (!destination.getParentFile().exists()) { // make the directory
                    Log.e(TAG, "make=" + destination.getParentFile().getAbsolutePath());
                    destination.getParentFile().mkdirs();
                }

                // existing files are overwritten either way
                if (destination.exists() && this.context != null && replaceAll) {
                }
                ProgressReportingOutputStream fileOutputStream = new ProgressReportingOutputStream(destination);
                try {
                    extractedByteCount += copy(zf.getInputStream(ze), fileOutputStream);
                } finally {
                    fileOutputStream.close();
                }
            }

        } catch (ZipException e) {
            // A zip or IO error ends the whole loop; files already written stay, and -1 tells
            // onPostExecute that the extraction failed.
            e.printStackTrace();
            extractedByteCount = -1;
        } catch (IOException e) {
            e.printStackTrace();
            extractedByteCount = -1;
        } finally {
            try {
                if (zf != null)
                    zf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return extractedByteCount;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Long doInBackground(Void... params) {
        return unzip();
    }

    private boolean replaceAll;

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */
    @Override
    protected void onPostExecute(Long result) {
        // unzipFailed is called when a zip or IO error ended the extraction, else unzipFinished;
        // the byte count is not passed on.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

        if (this.zipExtracListener != null) {
            if (result < 0)
                this.zipExtracListener.unzipFailed(inputFile, outputFile);
            else
                this.zipExtracListener.unzipFinished(inputFile, outputFile);
        }

        if (isCancelled()) {
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#onPreExecute()
     */
    @Override
    protected void onPreExecute() {
        if (progressDialog != null) {
            progressDialog.setTitle("Extracting");
            progressDialog.setMessage(this.inputFile.getName());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the dialog is
            // not dismissed there and unzipFinished is not sent.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                public void onCancel(DialogInterface dialog) {
                    ZipExtractorTask.this.cancel(true);

                }
            });
            progressDialog.show();
        }
        if (this.zipExtracListener != null)
            this.zipExtracListener.unzipStart();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#onProgressUpdate(Progress[])
     */
    @Override
    protected void onProgressUpdate(Integer... filenames) {
        if (progressDialog == null) return;
        // One value is the running byte count from the stream; two values come once from unzip
        // with the total.
        if (filenames.length > 1) {
            int max = filenames[1];
            progressDialog.setMax(max);

        } else {
            progressDialog.setProgress(filenames[0]);
        }

    }

    /**
     * 进度
     */
    private final class ProgressReportingOutputStream extends FileOutputStream {

        /**
         * 构造函数
         *
         * @param file
         * @throws FileNotFoundException
         */
        public ProgressReportingOutputStream(File file)
                throws FileNotFoundException {
            super(file);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.io.FileOutputStream#write(byte[], int, int)
         */
        @Override
        public void write(byte[] buffer, int byteOffset, int byteCount)
                throws IOException {
            super.write(buffer, byteOffset, byteCount);
            // progress runs across all entries, to match the single total set at the start.
            progress += byteCount;
            publishProgress(progress);

        }
    }
}
