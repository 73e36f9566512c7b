// Stand-in for the platform's UserSubjectParam: only the properties this project passes.
package com.we.biz.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserSubjectParam {
    private long userId;
    private long subjectId;
}
