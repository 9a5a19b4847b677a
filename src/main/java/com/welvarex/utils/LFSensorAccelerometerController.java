/*
 * Holds one shared instance around the default accelerometer and calls a CameraFocusListener when
 * the device goes from moving to still. onStart and onStop register and unregister it as the
 * sensor listener at normal rate. Each reading is compared with the previous one. A change of 0.6
 * or more marks movement, a smaller change marks rest, and only the move-to-rest transition fires
 * onFocus. The first reading only sets the baseline.
 */
package com.welvarex.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

/**
 * Description: 加速度传感器的简单封装.
 */

public class LFSensorAccelerometerController implements SensorEventListener {

    public static final String TAG = "LFSensorAccelerometerController";

    // 状态 ---> 无
    public static final int STATUS_NONE = 0;
    // 状态 ---> 静止
    public static final int STATUS_STATIC = 1;
    // 状态 ---> 移动
    public static final int STATUS_MOVE = 2;

    public static final int WAIT_DURATION = 500;

    private SensorManager mSensorManager;
    private Sensor mSensor;
    private long mLastStaticStamp = 0;
    private int mCurrentStatus = STATUS_NONE;

    private float mX;
    private float mY;
    private float mZ;

    private static LFSensorAccelerometerController mInstance;


    public interface CameraFocusListener{
        void onFocus();
    }

    private CameraFocusListener mCameraFocusListener;


    private LFSensorAccelerometerController(Context context){
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * The instance is created under a class lock on the first call, and the first caller's context
     * supplies the sensor manager. Contexts passed on later calls are ignored.
     */
    public static LFSensorAccelerometerController getInstance(Context context){
        if(mInstance == null){
            synchronized(LFSensorAccelerometerController.class){
                if(mInstance == null){
                    mInstance = new LFSensorAccelerometerController(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * If mSensorManager is null, result stays true. Otherwise the method returns true only when at
     * least one accelerometer is listed.
     */
    public boolean isSupportAccelerometerSensor(){
        boolean result = true;
        if(mSensorManager != null){
            List<Sensor> sensorList = mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            if(sensorList != null && sensorList.size() >= 1){
                return true;
            }
            result = false;
        }
        return result;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(event.sensor == null) return;
        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){

            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            long currentTimeStamp = System.currentTimeMillis();

            LFLog.i(TAG, "TYPE_ACCELEROMETER", "x", x);
            LFLog.i(TAG, "TYPE_ACCELEROMETER", "y", y);
            LFLog.i(TAG, "TYPE_ACCELEROMETER", "z", z);

            // The first reading has nothing to compare against, so it only records the baseline
            // and marks the status static.
            if(mCurrentStatus == STATUS_NONE){
                mLastStaticStamp = currentTimeStamp;
                mCurrentStatus = STATUS_STATIC;
                mX = x;
                mY = y;
                mZ = z;
                return;
            }

            //应该以牛顿每千克为单位吧
            float px = Math.abs(mX - x);
            float py = Math.abs(mY - y);
            float pz = Math.abs(mZ - z);

            // For example, going from (0, 0, 9.8) to (0.3, 0.4, 9.8) gives sqrt(0.09 + 0.16) =
            // 0.5, which counts as static. Going to (0.6, 0.8, 9.8) gives 1.0, which counts as
            // movement.
            double value = Math.sqrt(px*px+py*py+pz*pz);

            LFLog.i(TAG, "onSensorChanged", "px", px);
            LFLog.i(TAG, "onSensorChanged", "py", py);
            LFLog.i(TAG, "onSensorChanged", "pz", pz);
            LFLog.i(TAG, "onSensorChanged", "value", value);

            //阈值越大，越容易判定为静止
            if(value >= 0.6){
                // 移动
                mCurrentStatus = STATUS_MOVE;
            }else {
                // onFocus fires only on the edge from MOVE to static, so a device that stays at
                // rest triggers no repeated callbacks.
                if(mCurrentStatus == STATUS_MOVE){
                    // 由移动变为静止
                    LFLog.i(TAG, "mCameraFocusListener", "onFocus");
                    if(mCameraFocusListener != null){
                        mCameraFocusListener.onFocus();
                    }

                    // 记录进入静止状态的时间
                    mLastStaticStamp = currentTimeStamp;
                }
                // 当前状态为静止
                mCurrentStatus = STATUS_STATIC;
            }

            // The baseline moves with every reading, so each comparison measures only the step
            // since the last sample, never the total drift.
            mX = x;
            mY = y;
            mZ = z;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void onStart(){
        // Every onStart registers this object again, so each call should be paired with onStop.
        mSensorManager.registerListener(this,
                mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void onStop(){
        mSensorManager.unregisterListener(this,
                mSensor);
    }

    /**
     * There is one listener slot, so setting a new listener replaces the previous one.
     */
    public void setCameraFocusListener(CameraFocusListener cameraFocusListener){
        this.mCameraFocusListener = cameraFocusListener;
    }

}
