package app.data;

/**
 * Extra data of the watch, as ExtraDataListener reports it. The watch code here reads none, so it
 * carries nothing.
 */
public class ExtraData {
}
