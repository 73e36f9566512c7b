// Stand-in for the platform's ThirdUserBindSearchParam: only the properties this project sets.
package com.we.base.thirduser.param;

import lombok.Data;

@Data
public class ThirdUserBindSearchParam {
    private long thirdAppId;
    private String thirdUserId;
}
