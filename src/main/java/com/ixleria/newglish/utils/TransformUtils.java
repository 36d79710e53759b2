/*
 * Static converters that turn raw values into display strings: byte counts, 32-bit IPv4 integers,
 * millisecond timestamps and durations, second counts, and Bitmaps into PNG bytes. The methods
 * share no state. The date methods build a new SimpleDateFormat on each call and format in the
 * device's default time zone. TimeLong2String is the only one that compares the time with the
 * current moment to choose relative wording.
 */
package com.ixleria.newglish.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 转换一些数据成好用的格式
 */
public class TransformUtils {

	/**
	 * 转换字节数为更好的阅读体验
	 * 
	 * @param size 字节数
	 * @return String
	 */
	public static String byteLong2GoodSize(long size) {
		// Each unit step is an integer division by 1024, so any remainder is dropped at that step.
		long unit = 1024;
		
		//bytes
		if (size < unit) {
			// Below 1024 the raw count is printed: 512 gives "512B".
			return String. valueOf(size) + "B";
		}
		//KB
		size /= unit;
		// size now counts whole kilobytes: 1536 bytes gives 1 and "1KB".
		if (size < unit) {
			return String. valueOf(size) + "KB";
		}
		//MB
		size /= unit;
		if (size < unit) {
			size *= 100;
			return String. valueOf(size / 100) + "." + String. valueOf(size % 100
			) + "MB";
		}
		
		//GB
		size *= 100;
		// size still counts whole megabytes here. Scaling by 100 before dividing yields hundredths
		// of a gigabyte: 1536 MB gives 153600 / 1024 = 150, shown as "1.50GB". For 1100 MB, 110000
		// / 1024 = 107; the remainder 7 is padded, giving "1.07GB".
		size /= unit;
		return String. valueOf(size / 100) + "." + (size % 100 < 10 ? "0" : "") + String. valueOf(size % 100
		) + "GB";
	}
	
	/**
	 * 过滤特殊符号
	 * 
	 * @param str 输入字符串
	 * @return boolean if true 通过验证 else false
	 */
	public static boolean limitString(String str) {
		// 只允许大小写英文字符、数字、汉字
		String regex = "^[A-Za-z0-9\u4e00-\u9fa5]+$";
		// The pattern is compiled on every call. The + needs at least one character, so "" fails.
		// Each character must be an ASCII letter, a digit, or a CJK ideograph from U+4E00 to
		// U+9FA5.
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);
		return m.matches();
	}
	
	// 按从低字节到高字节的顺序输出
	public static String IPLong2String(long ipLong) {
		StringBuffer sb = new StringBuffer("");
		sb.append(String.valueOf((ipLong & 0x000000FF)));
		sb.append(".");
		sb.append(String.valueOf((ipLong & 0x0000FFFF) >>> 8));
		sb.append(".");
		sb.append(String.valueOf((ipLong & 0x00FFFFFF) >>> 16));
		sb.append(".");
		// Shifting the whole value by 24 gives a single byte only when ipLong fits in 32 bits.
		sb.append(String.valueOf((ipLong >>> 24)));
		return sb.toString();
	}
	
	// 按从低字节到高字节的顺序输出，最高字节以*代替
	public static String IPLong2StringWithOmit(long ipLong) {
		StringBuffer sb = new StringBuffer("");
		// Prints the same first three parts as IPLong2String and ends with "*": 0x0100A8C0 gives
		// "192.168.0.*".
		sb.append(String.valueOf((ipLong & 0x000000FF)));
		sb.append(".");
		sb.append(String.valueOf((ipLong & 0x0000FFFF) >>> 8));
		sb.append(".");
		sb.append(String.valueOf((ipLong & 0x00FFFFFF) >>> 16));
		sb.append(".*");
		return sb.toString();
	}

	public static String dateDiff(Date startTime, Date endTime) {
		String balanceTime="";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		// Example: a gap of 90,061,000 ms gives days 1. The remaining 3,661,000 ms give hours 1,
		// minutes 61 − 60 = 1 and seconds 3661 − 3600 − 60 = 1.
		long diff = endTime.getTime() - startTime.getTime();
		long days = diff / (1000 * 60 * 60 * 24);
		long hours = (diff-days*(1000 * 60 * 60 *24 ))/(1000* 60 * 60);
		long minutes = (diff-days*(1000 * 60 * 60 *24 ))/(1000* 60 )-hours*60;
		long second = (diff-days*(1000 * 60 * 60 *24 ))/1000-hours*60*60-minutes*60;
		String dayStr = "" + days;
		if (days==0)
		{
			// Only the day count is padded to two characters ("01"); hours, minutes and seconds
			// are printed unpadded, giving "距结束：01天1小时1分钟1秒".
			balanceTime = "距结束："+(dayStr.length()<=1?("0"+dayStr):dayStr)+"天"+hours+"小时"+minutes+"分钟"+second+"秒";
		}
		else {
			balanceTime = "距结束："+(dayStr.length()<=1?("0"+dayStr):dayStr)+"天"+hours+"小时"+minutes+"分钟"+second+"秒";
		}

		return balanceTime;
	}

	/**
	 * 转换Long为时间串
	 */
	public static String TimeLong2String(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);
		Date nowTime = new Date();
		
		// getYear compares calendar years in local time. Only an earlier year gives the full date;
		// a later year falls through to the day logic.
		if (nowTime.getYear() - lastTime.getYear() > 0) {
			// 比当前年份早
			sb.append(new SimpleDateFormat("yyyy-MM-dd").format(lastTime));
			return sb.toString();
		}
		
		Calendar now = Calendar.getInstance();
		now.setTime(nowTime);
		// The same Calendar is reused: it is set to now, then to lastTime, and day becomes the
		// difference in day of year.
		int nowDay = now.get(Calendar.DAY_OF_YEAR);
		now.setTime(lastTime);
		int day = now.get(Calendar.DAY_OF_YEAR);

		day = nowDay - day;
		// Within the same year, a month difference of 1–11 returns "N个月前" unless the day
		// difference is below three.
		int month = nowTime.getMonth() - lastTime.getMonth();
		
		
	// Example: lastTime on day 40 in February and now on day 100 in April gives month 2 and day
	// 60, so the result is "2个月前".
	if (12 > month && month > 0 && day >= 3) {
		sb.append(new SimpleDateFormat("HH:mm").format(lastTime));
		return month + "个月前";
	}
		
		
		if (day >= 3) {
			sb.append(new SimpleDateFormat("yyyy-MM-dd").format(lastTime));
		} else {
			if (day == 2) {
				// SimpleDateFormat treats only ASCII letters as pattern letters, so this pattern
				// and "一天前" print verbatim.
				sb.append(new SimpleDateFormat("前天").format(lastTime));
			} else {
				if (day == 1) {
					sb.append(new SimpleDateFormat("一天前")
							.format(lastTime));
				} else {
					// day is zero or negative here. In the same hour the minute gap is shown:
					// 15:05 against 15:40 gives "35分钟前". Otherwise only the hour gap counts: 13:59
					// against 14:01 gives "1小时前".
					if (lastTime.getHours() == nowTime.getHours()) {
						sb.append(nowTime.getMinutes()
								- lastTime.getMinutes() + "分钟前");

						// 多少分钟前
					} else {
						sb.append(new SimpleDateFormat("HH:mm").format(lastTime));
						return nowTime.getHours() - lastTime.getHours()
								+ "小时前";

						// 今天多少小时前
					}
				}
			}
		}

		return sb.toString();
	}
	
	/**
	 * 转换Long为时间串
	 */
	public static String TimeLong2FullString(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);
		Date nowTime = new Date();
		
		// Chinese full date with 24-hour time, for example "2001年07月04日 12:08" in that pattern.
		sb.append(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(lastTime));
		return sb.toString();
	}
	public static String DayMonthYear(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);
		Date nowTime = new Date();

		sb.append(new SimpleDateFormat("dd/MM/yyyy").format(lastTime));
		return sb.toString();
	}  public static String YearMonthDay(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);
		Date nowTime = new Date();

		// The pattern begins with a space and has a space after each dot, so the result does too.
		sb.append(new SimpleDateFormat(" yyyy. MM. dd").format(lastTime));
		return sb.toString();
	}

	/**
	 * Returns null for a null argument. Example: 3,725,000 ms gives hour 1, minute 2 and second 5,
	 * so "01:02:05".
	 */
	public static String format(Long ms) {
		if (ms == null)
			return null;
		Date date = new Date(ms);
		long hourMs = 1000*60*60l;
		// 小时
		long hour   = ms/hourMs;
		// 分钟
		long minute = (ms - (hour* 60l * 60l * 1000l))/1000/60;
		// 秒
		long second = (ms - (hour* 60l * 60l * 1000l) - minute*60l*1000l)/1000 ;
		StringBuilder sb = new StringBuilder();
		// Each field prints "00" for zero, a leading zero for 1–9, and plain digits from 10 up.
		// Hours are not wrapped at 24, so 100 hours prints "100".
		sb.append(hour == 0 ? "00" :(hour>=10 ? hour:("0"+hour))).append(":");
		sb.append(minute == 0 ? "00" :(minute>=10 ? minute:("0"+minute))).append(":");
		sb.append(second == 0 ? "00" :(second>=10 ? second:("0"+second)));
		return sb.toString();
	}

	/*精库短时间*/
	public static String albumUpdataTime_short(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);
		Date nowTime = new Date();


		sb.append(new SimpleDateFormat("MM-dd").format(lastTime));

		return sb.toString();
	}
	public static String time_short(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);
		Date nowTime = new Date();


		sb.append(new SimpleDateFormat("HH:mm").format(lastTime));

		return sb.toString();
	}

	/**
	 * 转换Long为中文时间串
	 */
	public static String TimeLong2ChineseDateString(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);
		Date nowTime = new Date();

		sb.append(new SimpleDateFormat("yyyy年MM月dd日").format(lastTime));

		return sb.toString();
	}
	
	/**
	 * 转换Long为中文时间串
	 */
	public static String Date2String_MM_dd(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);
		Date nowTime = new Date();

		sb.append(new SimpleDateFormat("MM月dd日").format(lastTime));

		return sb.toString();
	}	
	
	/**
	 * 转换Long为中文时间串
	 */
	public static String Date2String_MM_dd_HH_mm(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);
		Date nowTime = new Date();

		sb.append(new SimpleDateFormat("MM月dd日 HH:mm").format(lastTime));

		return sb.toString();
	}	
	
	/**
	 * 转换Bitmap为byte[]
	 * 
	 * @param bitmap
	 * @return PNG格式的字节数组
	 */
	public static byte[] Bitmap2Bytes(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] result = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 转换Long为时间串
	 */
	public static String TimeLong2DateString(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);

		sb.append(new SimpleDateFormat("yyyy.MM.dd").format(lastTime));

		return sb.toString();
	}

	/**
	 * 转换Long为时间串
	 */
	public static String TimeLong2LineDateString(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);

		// HH is the 24-hour clock, so afternoon times print as 13–23.
		sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastTime));

		return sb.toString();
	}

	/**
	 * 转换Long为时间串
	 */
	public static String yyyymmddhhmm(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);

		sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(lastTime));

		return sb.toString();
	}

	/**
	 * 转换Long为时间串
	 */
	public static String TimeLong2SimpleDateString(long time) {
		StringBuffer sb = new StringBuffer("");

		Date lastTime = new Date(time);

		// yy keeps only the last two digits of the year.
		sb.append(new SimpleDateFormat("yy/MM/dd").format(lastTime));

		return sb.toString();
	}

	/**
	 * 转换秒数为 分:秒
	 *
	 * @param times 秒数
	 * @return
	 */
	public static String TimeLong2Minutes(int times) {
		// Zero or negative input gives "00:00". Minutes are not capped: 125 gives "02:05" and 3725
		// gives "62:05".
		if (times <= 0) {
			return "00:00";
		} else {
			int minute = times / 60;
			int second = times % 60;
			return unitFormat(minute) + ":" + unitFormat(second);
		}
	}

	public static String unitFormat(int i) {
		String retStr = null;
		// Only 0–9 get a leading zero; negatives and values of 10 or more are printed as they are,
		// so -5 gives "-5".
		if (i >= 0 && i < 10)
			retStr = "0" + Integer.toString(i);
		else
			retStr = String.valueOf(i);
		return retStr;
	}


}
