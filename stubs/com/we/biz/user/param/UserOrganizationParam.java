// Stand-in for the platform's UserOrganizationParam: only the properties this project passes.
package com.we.biz.user.param;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserOrganizationParam {
    private long userId;
    private long organizationId;
    private long roleId;

    public UserOrganizationParam(long userId, long organizationId) {
        this.userId = userId;
        this.organizationId = organizationId;
    }
}
