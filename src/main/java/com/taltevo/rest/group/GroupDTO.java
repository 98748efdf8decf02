/*
 * Describes one group together with the viewing member's status and role in it. The fields from id
 * through tag have getters and setters; the fields from shareUrl to topMembers have getters only.
 * Byte fields carry raw codes that the enums in this package can decode, and nothing converts them
 * here, so an unknown code simply decodes to null there.
 */
package com.taltevo.rest.group;

public class GroupDTO {

    private Long id;
    /**
     * GroupMemberStatus.fromCode reads 1 to 4, from WAITING_FOR_APPROVAL to REJECT.
     */
    private Byte memberStatus;
    private String name;
    /**
     * avatar and avatarUrl are independent strings; setting one does not fill in the other.
     */
    private String avatar;
    private String avatarUrl;
    private String description;
    /**
     * DescriptionType.fromCode tells whether description holds TEXT (0) or RICH_TEXT (1).
     */
    private Byte descriptionType;
    private String descriptionUrl;
    private String phoneNumber;
    /**
     * Stored as given; it is not derived from topMembers.
     */
    private Long memberCount;
    private Long memberRole;
    private Long creatorUid;
    private Long owningForumId;
    /**
     * ClubType.fromCode: 0 gives NORMAL, 1 gives GUILD.
     */
    private Byte clubType;
    /**
     * GroupJoinPolicy.fromCode: 0 gives FREE, 1 gives NEED_APPROVE.
     */
    private Byte joinPolicy;
    private Byte touristPostPolicy;
    /**
     * ApprovalStatus.fromCode: 1 gives WAITING_FOR_APPROVING, 2 gives AGREEMENT.
     */
    private Byte approvalStatus;
    private Long categoryId;
    private String categoryName;
    private String tag;
    private String shareUrl;
    /**
     * String code for GroupDiscriminator.fromCode, which matches case-sensitively: "family" gives
     * FAMILY, but "Family" gives null.
     */
    private String discriminator;
    private Byte discussionGroupType;
    /**
     * GroupNameEmptyFlag.fromCode: 0 gives NO_EMPTY, 1 gives EMPTY.
     */
    private Byte isNameEmptyBefore;
    private String alias;
    private Long orgId;
    /**
     * GroupPrivacy.fromCode: 0 gives PUBLIC, 1 gives PRIVATE.
     */
    private Byte privateFlag;
    private String scanDownloadUrl;
    private String scanJoinUrl;
    /**
     * Fully qualified because the class imports nothing; each entry is a GroupChatMember.
     */
    private java.util.List<GroupChatMember> topMembers;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(Byte memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Byte getDescriptionType() {
        return descriptionType;
    }

    public void setDescriptionType(Byte descriptionType) {
        this.descriptionType = descriptionType;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Long getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Long memberCount) {
        this.memberCount = memberCount;
    }

    public Long getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(Long memberRole) {
        this.memberRole = memberRole;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public Long getOwningForumId() {
        return owningForumId;
    }

    public void setOwningForumId(Long owningForumId) {
        this.owningForumId = owningForumId;
    }

    public Byte getClubType() {
        return clubType;
    }

    public void setClubType(Byte clubType) {
        this.clubType = clubType;
    }

    public Byte getJoinPolicy() {
        return joinPolicy;
    }

    public void setJoinPolicy(Byte joinPolicy) {
        this.joinPolicy = joinPolicy;
    }

    public Byte getTouristPostPolicy() {
        return touristPostPolicy;
    }

    public void setTouristPostPolicy(Byte touristPostPolicy) {
        this.touristPostPolicy = touristPostPolicy;
    }

    public Byte getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Byte approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public Byte getDiscussionGroupType() {
        return discussionGroupType;
    }

    public Byte getIsNameEmptyBefore() {
        return isNameEmptyBefore;
    }

    public String getAlias() {
        return alias;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Byte getPrivateFlag() {
        return privateFlag;
    }

    public String getScanDownloadUrl() {
        return scanDownloadUrl;
    }

    public String getScanJoinUrl() {
        return scanJoinUrl;
    }

    public java.util.List<GroupChatMember> getTopMembers() {
        return topMembers;
    }
}
