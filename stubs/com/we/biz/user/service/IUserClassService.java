// Stand-in for the platform's IUserClassService, a remote service in production: only the members this project calls.
package com.we.biz.user.service;

import com.we.biz.user.param.UserClassParam;

public interface IUserClassService {
    long[] getClassId(long userId);

    void deleteOne(UserClassParam param);

    void addOne(UserClassParam param);
}
