package com.syteto.chuangxingpingtai.utils;

/**
 * 语音合成的基类，提供标准接口
 */
public interface TTS {
	/**
	 * 初始化
	 */
	public void init();

	/**
	 * 设置播放回调方法，只能设置一个回调实现
	 * @param callback
	 */
	public void setCallback(ICallBack callback);

	/**
	 * 播放文本
	 * @param text 文本
	 */
	public void playText(String text);

	/**
	 * 停止播放
	 */
	public void stopSpeak();

	/**
	 * 是否正在播放
	 * @return true | false
	 */
	public boolean isPlaying();

	/**
	 * 释放资源
	 */
	public void destroy();
	
}
