// Stand-in for the platform's ThirdUserBindDto: only the properties this project reads.
package com.we.base.thirduser.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ThirdUserBindDto {
    private long id;
    private long thirdAppId;
    private String thirdUserId;
    private String thirdUserName;
    private long zhlUserId;
    private int state;
}
