/*
 * Forwards ambient light readings from the default light sensor to a single registered callback.
 * The constructor registers the internal listener at UI rate right away, and destroy unregisters
 * it. Readings that arrive before registerLightSensorListener is called are dropped. A later call
 * to it replaces the earlier callback.
 */
package com.welvarex.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LFLightManager {

    private final SensorManager mSystemService;
    private final Sensor mDefaultSensor;
    LFLightSensorListener mLightSensorListener;

    public LFLightManager(Context context) {
        mSystemService = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        mDefaultSensor = mSystemService.getDefaultSensor(Sensor.TYPE_LIGHT);
        // Registration starts inside the constructor, so every instance keeps receiving sensor
        // events until destroy is called.
        mSystemService.registerListener(mSensorEventListener, mDefaultSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void destroy() {
        if (mSystemService != null) {
            mSystemService.unregisterListener(mSensorEventListener);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    private SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // Until a callback is set, each reading is discarded.
            if(mLightSensorListener!=null){
                //value为环境光强的大小，单位lux
                //当环境处于黑暗时value为0，光线越亮，数值越大
                float value = sensorEvent.values[0];
                mLightSensorListener.onLightChange(value);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    public void registerLightSensorListener(LFLightSensorListener lightSensorListener){
        // There is a single slot, so a new listener replaces the old one.
        this.mLightSensorListener = lightSensorListener;
    }

    public interface LFLightSensorListener{
        void onLightChange(float value);
    }




}
