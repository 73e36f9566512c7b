// Stand-in for the platform's UserAddParam: only the properties this project sets.
package com.we.base.user.param;

import lombok.Data;

@Data
public class UserAddParam {
    private String name;
    private String avatar;
    private String password;
}
