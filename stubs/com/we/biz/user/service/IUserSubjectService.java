// Stand-in for the platform's IUserSubjectService, a remote service in production: only the members this project calls.
package com.we.biz.user.service;

import com.we.base.common.service.ObjectIdParam;
import com.we.base.subject.dto.SubjectDto;
import com.we.biz.user.param.UserSubjectParam;

import java.util.List;

public interface IUserSubjectService {
    /** The subjects of the user whose id the param holds. */
    List<SubjectDto> list4subject(ObjectIdParam param);

    void addOne(UserSubjectParam param);
}
