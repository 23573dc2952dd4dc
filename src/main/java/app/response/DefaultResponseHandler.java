package app.response;

import app.base.BaseWatchOperation;

/**
 * 默认处理
 */
public class DefaultResponseHandler extends BaseWatchOperation {
}
