// Stand-in for Qiyu's ConsultSource: where a consultation starts (page uri, page title, custom
// text), passed to Unicorn.newServiceFragment; travels between screens as a Serializable extra.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class ConsultSource implements Serializable {
    public String uri;
    public String title;
    public String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
