/*
 * Plays short feedback sounds through one SoundPool shared across the app. getInstance lazily
 * builds a single instance from the application context, and its constructor loads raw sound
 * resources into spMap, keyed by the int constants below. Each public method passes a key and a
 * repeat count to playSound, which looks up the loaded sound id and plays it at the music stream's
 * current volume. Custom sounds use their resource id as the key and must be registered with
 * initCustomSound before playCustomSound can play them.
 */
package com.syteto.chuangxingpingtai.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;

/**
 * 播放声音管理类
 * */
public class SoundManager{
    public static final int	SCAN_ABNORMAL = 1; //扫描失败
    public static final int	SCAN_NORMAL = 2; //扫描成功

    public static final int	PHOTO = 3; //拍照
    public static final int	WRONG = 4; //扫描失败
    public static final int	WARN = 5; //扫描警告
    public static final int	UPLOAD_FAILURE = 6; //上传数据失败
    public static final int	PIC_UPLOAD_FAILURE = 7; //上传图片失败
    public static final int	TOUCH_KEY = 8; //点击屏幕、按键发声
    public static final int	HAVE_NOTICE = 9; //有新通知
    public static final int	HAVE_NEWORDER = 10; //有新订单
    public static final int	ORDER_REPEATE = 11; //订单重复
    public static final int	ORDER_ERROR = 12; //订单扫描失败
    public static final int	FORMAT_ERROR = 13; //邮件号格式有误
    public static final int	NUM_ERROR = 14; //邮件数量有误
    public static final int	DT_ORDER = 15;

    /** 所有的声音播放对象 */
    private SoundPool sp;
    private Context context;
    /** 声音编号与已加载音效ID的对应关系 */
    private SparseArray<Integer> spMap = new SparseArray<Integer>();
    private static SoundManager soundManager;

    private SoundManager(Context context) {
        this.context = context;
        initSoundPool();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance and one SoundPool.
     */
    public synchronized static SoundManager getInstance() {
        if (soundManager == null) {
            soundManager = new SoundManager(BillingApplication.app);
        }
        return soundManager;
    }

    /** 初始化音效 */
    public void initSoundPool() {
        // If one load throws, the remaining loads are skipped, so their keys stay absent and those
        // sounds stay silent.
        try {
            // At most two sounds play at once. Each load returns a sound id at once, and that id
            // is stored under its key.
            sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            spMap.put(SCAN_NORMAL, sp.load(context, R.raw.right, 1));
            spMap.put(SCAN_ABNORMAL, sp.load(context, R.raw.wrong, 1));

            spMap.put(PHOTO, sp.load(context, R.raw.right, 1));
            spMap.put(HAVE_NOTICE, sp.load(context, R.raw.notice, 1));
            spMap.put(HAVE_NEWORDER, sp.load(context, R.raw.news, 1));
            spMap.put(ORDER_REPEATE, sp.load(context, R.raw.orderrepeat, 1));
            spMap.put(ORDER_ERROR, sp.load(context, R.raw.ordererror, 1));

            spMap.put(FORMAT_ERROR, sp.load(context, R.raw.format_error, 1));
            spMap.put(NUM_ERROR, sp.load(context, R.raw.num_error, 1));
            spMap.put(DT_ORDER, sp.load(context, R.raw.dt, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void daiTiOrderSound(){
        playSound(DT_ORDER,1);
    }

    public void formatErrorSound(){
        playSound(FORMAT_ERROR,1);
    }
    public void numErrorSound(){
        playSound(NUM_ERROR,1);
    }

    public void haveNewOrderSound(){
        playSound(HAVE_NEWORDER,1);
    }
    public void success(){
        playSound(SCAN_NORMAL,1);
    }

    public void failure(){
        playSound(SCAN_ABNORMAL,1);
    }
    public void noticeMessage(){
        playSound(HAVE_NOTICE,1);
    }
    public void orderRepeate(){
        playSound(ORDER_REPEATE,1);
    }
    public void orderError(){
        playSound(ORDER_ERROR,1);
    }

    public void takePhoto(){
        playSound(PHOTO,1);
    }

    public void warn(){
        playSound(WARN,1);
    }

    public void wrong(){
        playSound(WRONG,1);
    }

    public void uploadFailure(){
        playSound(UPLOAD_FAILURE,1);
    }

    public void uploadFailure(int count){
        playSound(UPLOAD_FAILURE,count);
    }

    public void picUploadFailure(){
        playSound(PIC_UPLOAD_FAILURE,1);
    }

    public void picUploadFailure(int count){
        playSound(PIC_UPLOAD_FAILURE,count);
    }

    public void playKeyAndTouchSound(){
        playSound(TOUCH_KEY,1);
    }

    /** 播放自定义语音 */
    public void playCustomSound(int resId, int count) {
        playSound(resId, count);
    }

    /** 初始化自定义语音 */
    public void initCustomSound(int resId) {
        // Skips keys already present, so repeated calls do not load the same resource twice.
        if (spMap.get(resId) == null) {
            spMap.put(resId, sp.load(context, resId, 1));
        }
    }

    private void playSound(int sound, int number) {
        // Counts below 1, including 0 and negatives, are raised to 1, so the loop argument never
        // becomes -1, which SoundPool treats as endless looping.
        if(number < 1){
            number = 1;
        }
        // 未加载的声音不播放
        Integer soundId = spMap.get(sound);
        if (soundId == null) {
            return;
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float audioMaxVolume = am
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volumnCurrent = am
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        // Scales playback by the system music volume; for example, current 6 of max 15 gives 0.4
        // on both channels.
        float volumnRatio = volumnCurrent / audioMaxVolume;
        // The loop count is number-1: number 3 gives loop 2, meaning one play plus two repeats,
        // for three plays in total.
        sp.play(soundId, volumnRatio, volumnRatio, 1, number-1, 1); //number-1:1循环1次，0播放一次
    }

    /** 释放播放声音资源 */
    public void release() {
        // Frees the pool and all sounds loaded into it.
        if(sp != null)
            sp.release();
    }
}
