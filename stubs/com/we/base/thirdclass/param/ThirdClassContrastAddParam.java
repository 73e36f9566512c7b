// Stand-in for the platform's ThirdClassContrastAddParam: only the properties this project sets.
package com.we.base.thirdclass.param;

import lombok.Data;

@Data
public class ThirdClassContrastAddParam {
    private long thirdAppId;
    private String thirdClassId;
    private long zhlClassId;
    private long appId;
    private long createrId;
}
