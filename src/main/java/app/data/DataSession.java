package app.data;

/**
 * One data session of the watch, as SessionListener reports them. The watch code here reads no
 * session list, so it carries nothing.
 */
public class DataSession {
}
