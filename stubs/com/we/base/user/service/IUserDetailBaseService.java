// Stand-in for the platform's IUserDetailBaseService, a remote service in production: only the members this project calls.
package com.we.base.user.service;

import com.we.base.user.param.UserDetailParam;

public interface IUserDetailBaseService {
    void save(UserDetailParam param);
}
