/*
 * Counts finished countdown runs toward a target and also keeps day-based timestamps and flags
 * through SharedPreUtils. start builds a CountDownTimer whose length comes from
 * Config.getTimeDown(). Each finish raises a counter and reports it with a success flag to the
 * listener. On the static side, storeCurrentTime writes the timestamp that hasFirst,
 * hasPassed24Hours, isAfter and isAfters read. isAfters(int) picks one of three comparisons
 * against the current time.
 */
package ixnobex.news.app.cn.utils;

import android.os.CountDownTimer;

import java.util.Calendar;
import java.util.Date;

public class TimerUtils {

    /**
     * Ticks once per second, but onTick does nothing, so only the finish matters.
     */
    private static final long COUNTDOWN_INTERVAL = 1 * 1000;

    private CountDownTimer countDownTimer;
    private TimerListener listener;
    /**
     * Static, so it is shared by every instance. Neither the constructor nor start resets it, so
     * counts add up across restarts and across instances.
     */
    private static int currentCount;
    private int targetCount;
    private boolean isSuccess;
    // 定义常量
    private static final String SYSTEM_ACTIVATION_TIME = "systemActiveTime";
    // 定义常量
    private static final long TWENTY_FOUR_HOURS_IN_MILLIS = 24 * 60 * 60 * 1000;
    private static final String KEY_LAST_STORED_TIME = "lastStoredTime";
    private static final String TWO_DAY_FINISH = "twodayFinish";

    public interface TimerListener {
        void onStart(int max);
        void onFinish(int currentCount,boolean isSuccess);
    }

    public TimerUtils(int targetCount) {
        this.targetCount = targetCount;
        this.isSuccess = false;
    }

    public void start() {
        countDownTimer = new CountDownTimer(Config.getTimeDown(), COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Called every second (or COUNTDOWN_INTERVAL)
            }

            @Override
            public void onFinish() {
                // Called when the timer finishes
                currentCount++;

                // Equality sets the flag exactly when the count hits the target; with a target of
                // 3, the third finish sets it. Nothing clears it, so later finishes (4, 5…) still
                // report true.
                if (currentCount == targetCount) {
                    isSuccess = true;
                }

                if (listener != null) {
                    listener.onFinish(currentCount,isSuccess);
                }
            }
        };

        // Start the timer
        if (listener != null) {
            // The listener gets the target before the timer begins.
            listener.onStart(targetCount);
        }
        // Each start creates a new timer; stop cancels only the most recent one.
        countDownTimer.start();
    }

    public void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the activation moment; hasSystemActiva treats the default value 0 as "not activated".
     */
    public static void setSystemActivaTime(){
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();
        SharedPreUtils.getInstance().putLong(SYSTEM_ACTIVATION_TIME,currentTimeMillis);
    }

    //是否已激活
    public static boolean hasSystemActiva(){
        if(SharedPreUtils.getInstance().getLong(SYSTEM_ACTIVATION_TIME,0)==0)return false;
        return true;
    }

    //是否已完成两天
    public static boolean twoday_finish(){
        // Same key as setTwoDayFinish; defaults to false until that method has run.
        return SharedPreUtils.getInstance().getBoolean("TWO_DAY_FINISH",false);
    }
    public static void setTwoDayFinish(){
        SharedPreUtils.getInstance().putBoolean("TWO_DAY_FINISH",true);
    }

    public static void storeCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();
        SharedPreUtils.getInstance().putLong(KEY_LAST_STORED_TIME, currentTimeMillis);
    }

    public static boolean hasFirst(){
        long storedTime = SharedPreUtils.getInstance().getLong(KEY_LAST_STORED_TIME, 0);
        // True only while no timestamp has been stored yet.
        if(storedTime==0)return true;
        return false;
    }
    public static boolean hasPassed24Hours() {
        // 获取存储的时间戳
        long storedTime = SharedPreUtils.getInstance().getLong(KEY_LAST_STORED_TIME, 0);
        // With nothing stored this returns false, so a first run never counts as "24 hours
        // passed".
        if(storedTime==0)return false;
        // 获取当前时间戳
        Calendar calendar = Calendar.getInstance();
        // Measures elapsed milliseconds, not calendar days. Stored 10:00 on day 1 and now 09:59 on
        // day 2 gives false; 10:00 on day 2 gives true.
        long currentTimeMillis = calendar.getTimeInMillis();

        // 检查时间差是否超过24小时
        return (currentTimeMillis - storedTime) >= TWENTY_FOUR_HOURS_IN_MILLIS;
    }

    //上次时间戳是否是当前时间戳的第二日
    public static boolean isAfter(){
        // 获取存储的时间戳
        long storedTime = SharedPreUtils.getInstance().getLong(KEY_LAST_STORED_TIME, 0);

        // 获取当前时间戳
        long currentTimeMillis = System.currentTimeMillis();

        // 将时间戳转化为Date对象
        Date oldDate = new Date(storedTime);
        Date newDate = new Date(currentTimeMillis);

        // 创建Calendar对象并设置时间
        Calendar oldCalendar = Calendar.getInstance();
        // Moves the stored date forward one day and compares day-of-year and year. The result is
        // true only when today is exactly the next calendar day. Stored Dec 31 becomes Jan 1 of
        // the next year, and the year check keeps the comparison correct. Two or more days later
        // gives false.
        oldCalendar.setTime(oldDate);

        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTime(newDate);

        // 检查新时间戳是否在旧时间戳的第二日内
        oldCalendar.add(Calendar.DATE, 1);
        if (newCalendar.get(Calendar.DAY_OF_YEAR) == oldCalendar.get(Calendar.DAY_OF_YEAR) &&
                newCalendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR)) {
            System.out.println("当前时间戳是之前时间戳的第二日内");
            return true;
        } else {
            System.out.println("当前时间戳不是之前时间戳的第二日内");
        }
        return false;
    }

    //上次时间戳是否是当前时间戳的第二日
    public static boolean isAfters(){
        // 获取存储的时间戳
        long storedTime = SharedPreUtils.getInstance().getLong(KEY_LAST_STORED_TIME, 0);

        // 获取当前时间戳
        long currentTimeMillis = System.currentTimeMillis();

        // 将时间戳转化为Date对象
        Date oldDate = new Date(storedTime);
        Date newDate = new Date(currentTimeMillis);

        // 创建Calendar对象并设置时间
        Calendar oldCalendar = Calendar.getInstance();
        oldCalendar.setTime(oldDate);
        // Both times are cut to midnight so only calendar days are compared. Stored 23:50 Monday
        // with now 00:05 Tuesday gives true, even though hasPassed24Hours gives false. Any later
        // day also gives true.
        oldCalendar.set(Calendar.HOUR_OF_DAY, 0);
        oldCalendar.set(Calendar.MINUTE, 0);
        oldCalendar.set(Calendar.SECOND, 0);
        oldCalendar.set(Calendar.MILLISECOND, 0);

        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTime(newDate);
        newCalendar.set(Calendar.HOUR_OF_DAY, 0);
        newCalendar.set(Calendar.MINUTE, 0);
        newCalendar.set(Calendar.SECOND, 0);
        newCalendar.set(Calendar.MILLISECOND, 0);

        // 将之前时间戳的日期设置为第二日
        Calendar secondDayCalendar = (Calendar) oldCalendar.clone();
        secondDayCalendar.add(Calendar.DATE, 1);

        // 检查新时间戳是否在具体时间天数的第二天内
        if (newCalendar.after(secondDayCalendar) || newCalendar.equals(secondDayCalendar)) {
            System.out.println("当前时间戳是之前时间戳的第二日");
            return true;
        } else {
            System.out.println("当前时间戳不是之前时间戳的第二日");
        }
        return false;
    }
    /**
     * Type 0 selects "exactly the next day", 1 selects "24 hours elapsed", and any other value
     * selects "next day or later".
     */
    public static boolean isAfters(int type) {
        if(type==0)return isAfter();
        if(type==1)return hasPassed24Hours();
        return isAfters();
    }
}
