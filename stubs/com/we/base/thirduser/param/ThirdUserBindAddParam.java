// Stand-in for the platform's ThirdUserBindAddParam: only the properties this project sets.
package com.we.base.thirduser.param;

import lombok.Data;

@Data
public class ThirdUserBindAddParam {
    private long thirdAppId;
    private String thirdUserId;
    private String thirdUserName;
    private long zhlUserId;
    private int state;
}
