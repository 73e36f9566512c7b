// Stand-in for the platform's IUserRoleService, a remote service in production: only the members this project calls.
package com.we.biz.user.service;

import com.we.biz.user.param.UserRoleParam;

public interface IUserRoleService {
    void addOne(UserRoleParam param);
}
