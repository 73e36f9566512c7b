// Stand-in for the platform's UserDetailParam: only the properties this project sets.
package com.we.base.user.param;

import lombok.Data;

@Data
public class UserDetailParam {
    private long userId;
    private String englishName;
    private String fullName;
    private int gender;
    private int nation;
    private int type;
    private int state;
    private long appId;
    private long createrId;
}
