// Stand-in for the platform's UserRoleParam: only the properties this project passes.
package com.we.biz.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserRoleParam {
    private long userId;
    private long roleId;
}
