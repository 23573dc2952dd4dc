package com.synedex.quanjiyang;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

  public Thread.UncaughtExceptionHandler defaultHandler;

  /**
   * The holder class is initialized on the first getInstance call, so the instance is created
   * lazily and only once.
   */
  public static final class SingletonHolder {
    public static final CrashHandler INSTANCE = new CrashHandler();

    public static CrashHandler getInstance() {
      return INSTANCE;
    }
  }

  /* 获得CrashHandler实例 */
  public static CrashHandler getInstance() {
    return SingletonHolder.getInstance();
  }

  /* 异常处理初始化 */
  public void init(Application application) {
    //获取默认的处理异常的handler
    defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    //将当前实例设为系统默认的异常处理器
    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.this);
  }

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    boolean hasThrowable = hasThrowable(e);
    if (!hasThrowable) {
      // A null throwable goes straight to the previous handler; a real exception shows a toast
      // first and is then passed on to it.
      defaultHandler.uncaughtException(t, e);
    } else {
      ToastUtils.showShort("发生错误");
      // init runs again in each new Application of one process, so the handler can find itself.
      if (defaultHandler != null && defaultHandler != this) {
        defaultHandler.uncaughtException(t, e);
      }
    }
  }


  /* 判断有没有异常 */
  public final boolean hasThrowable(Throwable e) {
    return e != null;
  }

}
